/*
 * Home screen for finding nearby car washes. It asks for location permission, starts a fix through
 * LocationStarter, and whenever the app-wide location LiveData holds a successful fix it runs an
 * AMap POI keyword search in that fix's city. AroundPoiSearchListener writes the results into
 * MainViewModel.aroundLocations, which this activity observes to fill the RecyclerView, and row
 * taps go to AroundItemClickListener. The onClick methods are bound through the layout's page
 * variable and open other fragments through PageNavigator.
 */
package com.garnetor.carwashassistant.module.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.PageNavigator
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.topon.TopOnAdHelper
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.PoiSearchV2
import com.garnetor.carwashassistant.MyApplication
import com.garnetor.carwashassistant.R
import com.garnetor.carwashassistant.data.bean.AroundLocation
import com.garnetor.carwashassistant.databinding.ActivityMainBinding
import com.garnetor.carwashassistant.module.main.appraise.AppraiseFragment
import com.garnetor.carwashassistant.module.main.calculate.CalculateFragment
import com.garnetor.carwashassistant.module.main.oil.OilFragment
import com.garnetor.carwashassistant.module.mine.MineFragment
import com.garnetor.carwashassistant.util.UserLocation
import com.squareup.moshi.Moshi
import logger.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class MainActivity : AhzyMainActivity<ActivityMainBinding, MainViewModel>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The same instance is returned by getVM, so the binding and AroundPoiSearchListener share one
     * ViewModel.
     */
    val viewModel by viewModel<MainViewModel>()

    /**
     * Created on first access in init_list; row clicks are routed to AroundItemClickListener.
     */
    val employAdapter by lazy {
        object : CommonAdapter<AroundLocation>(
            12,
            0,
            476,
            ListHelper.getSimpleItemCallback(),
            AroundItemClickListener(this@MainActivity),
            null
        ) {
            //列表项布局
            override fun getLayoutId(): Int = R.layout.item_around_location
        }
    }


    override fun onInit(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        // The lifecycle owner lets bound LiveData such as hasResults refresh the layout, and page
        // exposes the onClick methods to it.
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = getVM()
        mViewBinding.page = this

        //初始化插屏广告
        val action: () -> Unit = {}
        // The completion callback runs an empty action, so nothing follows the ad.
        TopOnAdHelper.showInterstitial(this, "inter_home_ad") { action() }

        // The observers are registered here, before any location request is started.
        init_list()
        // 定位权限已授予时开始定位，否则先申请
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationStarter(this).invoke()
        } else {
            // Asks for fine and coarse location; the answer arrives in onRequestPermissionsResult
            // with request code 1.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 1)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first entry, fine location, is checked and the request code is not compared; a
        // denial starts nothing.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            LocationStarter(this).invoke()
        }
    }

    private fun init_list() {
        mViewBinding.employRecycler.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mViewBinding.employRecycler.adapter = employAdapter
        //获取数据
        //先获取我的定位
        val userLocation = MyApplication.instance.appViewModel.value.locationLiveData
        // Bound to this activity's lifecycle; every successful fix, including one already held
        // when observing starts, triggers a new search, while null or failed fixes are ignored.
        userLocation.observe(this, Observer {
            AppLogger.log(
                "定位===>" + KoinJavaComponent.get<Moshi>(Moshi::class.java)
                    .adapter(UserLocation::class.java).toJson(it)
            )
            if (it?.isSucceed == true) {
                val location = it.city
                // Keyword, empty type filter, and the fix's city as the search city.
                val query = PoiSearchV2.Query("洗车", "", location)
                // First page of at most 10 results, sorted by distance from query.location and
                // kept inside the city.
                query.pageSize = 10
                query.pageNum = 1
                query.isDistanceSort = true
                query.isSpecial = false
                query.setCityLimit(true)
                query.location = LatLonPoint(it.latitude, it.longitude)
                val poiSearch = PoiSearchV2(MyApplication.instance, query)
                // The listener receives the fix so distances are measured from the same point the
                // search used.
                poiSearch.setOnPoiSearchListener(AroundPoiSearchListener(this, it))
                poiSearch.searchPOIAsyn()
            }
        })
        viewModel.aroundLocations.observe(this) {
            // Empty lists are ignored, so hasResults never returns to false and the previous rows
            // stay shown.
            if (it.isNotEmpty()) {
                viewModel.hasResults.value = true
                employAdapter.submitList(it)
                // Redraws every row after submitList.
                employAdapter.notifyDataSetChanged()
            }
        }
    }


    override fun getVM(): MainViewModel {
        return viewModel
    }


    fun onClickCall(view: View) {
        PageNavigator(this@MainActivity).startFragment(CalculateFragment::class.java)
    }

    fun onClickRaise(view: View) {
        PageNavigator(this@MainActivity).startFragment(AppraiseFragment::class.java)
    }

    fun onClickMine(view: View) {
        PageNavigator(this@MainActivity).startFragment(MineFragment::class.java)
    }

    fun onClickOil(view: View) {
        PageNavigator(this@MainActivity).startFragment(OilFragment::class.java)
    }

}
