/*
 * Shows a map of a target location passed in the arguments, with the user's own position and a
 * distance readout. initView copies the argument into the view model, styles the map and hands it
 * to NavigationCameraListener, which adds the target marker after the first camera move. It also
 * starts a distance query from the app-wide current location, and NavigationDistanceListener
 * writes the result back into the view model. The overrides below forward the fragment lifecycle
 * to the map view.
 */
package com.garnetor.carwashassistant.module.main.navigation

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import logger.AppLogger
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.navi.AMapNavi
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DistanceSearch
import com.garnetor.carwashassistant.MyApplication
import com.garnetor.carwashassistant.R
import com.garnetor.carwashassistant.data.bean.AroundLocation
import com.garnetor.carwashassistant.databinding.FragmentNavigationBinding
import com.garnetor.carwashassistant.module.base.MYBaseFragment
import com.squareup.moshi.Moshi
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * 导航页面
 */
class NavigationFragment : MYBaseFragment<FragmentNavigationBinding, NavigationViewModel>() {

    override val viewModel by viewModel<NavigationViewModel>()

    private val aMapNavi: AMapNavi by lazy { AMapNavi.getInstance(requireContext()) }

    private val sensorNums = SparseArray<Any>()

    private val mapBackup: AMap by lazy { binding.mapView.map }

    /**
     * Public so the camera listener can add the marker, move the camera and unregister itself.
     */
    val aMap: AMap by lazy { binding.mapView.map }

    /**
     * Read once from the "location" argument, and null when the fragment was started without it.
     */
    val location: AroundLocation? by lazy {
        arguments?.getParcelable("location")
    }

    override val shouldShowTopBar: Boolean
        get() = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")

        // The map view must receive onCreate before its map is configured below.
        binding.mapView.onCreate(savedInstanceState)

        aMap.uiSettings?.apply {
            isRotateGesturesEnabled = false
            zoomPosition = 1
            isMyLocationButtonEnabled = false
            isCompassEnabled = false
            isScaleControlsEnabled = false
            isZoomControlsEnabled = false
        }

        viewModel.locationLiveData.value = location

        // 显示自身位置并绘制标记
        viewModel.locationLiveData.value!!.run {
            val style = MyLocationStyle().apply {
                interval(0L)
                myLocationType(1)
                strokeColor(resources.getColor(R.color.map_stroke, null))
                myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_location_marker)))
            }
            aMap.setMyLocationStyle(style)
            aMap.isMyLocationEnabled = true
            aMap.minZoomLevel = 1f
            // 地图移动结束后绘制目标地点的标记
            aMap.setOnCameraChangeListener(NavigationCameraListener(this, this@NavigationFragment))
        }

        // 计算当前位置与目标地点的直线距离
        MyApplication.instance.appViewModel.value.locationLiveData.value?.also {
            // Runs only when the app already has a current location; otherwise distanceLiveData
            // keeps its empty initial text.
            DistanceSearch(requireContext()).apply {
                setDistanceSearchListener(NavigationDistanceListener(this@NavigationFragment))
                val distanceQuery = DistanceSearch.DistanceQuery().apply {
                    setOrigins(listOf(LatLonPoint(it.latitude, it.longitude)))
                    // A missing target falls back to 0.0, 0.0.
                    setDestination(LatLonPoint(location?.latitude ?: 0.0, location?.longitude ?: 0.0))
                    setType(DistanceSearch.TYPE_DISTANCE)
                }
                // The answer arrives later through NavigationDistanceListener, not as a return
                // value.
                calculateRouteDistanceAsyn(distanceQuery)
            }
        }

        showInterstitialAd("inter_nav_ad") {}

        // Logs the target as JSON, using the Moshi instance from Koin.
        AppLogger.log(
            "location ===>" + KoinJavaComponent.get<Moshi>(Moshi::class.java)
                .adapter(AroundLocation::class.java)
                .toJson(viewModel.locationLiveData.value)
        )
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    /**
     * Forwards destruction to the map view before the base class's own onDestroyView runs.
     */
    override fun onDestroyView() {
        binding.mapView.onDestroy()
        super.onDestroyView()
    }
}
