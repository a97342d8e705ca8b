/*
 * Runs the appraisal form: it binds the view model and itself to the layout, starts a car type
 * request whose result and error go to their handlers, and shows an interstitial ad. Each picker
 * opens a city or brand dialog, and the dialog's callback writes the chosen texts into the view
 * model's LiveData.
 */
package com.garnetor.carwashassistant.module.main.appraise

import android.os.Bundle
import android.view.View
import com.garnetor.carwashassistant.data.bean.CityBean
import com.garnetor.carwashassistant.data.constant.CarTypeDialogConfigurator
import com.garnetor.carwashassistant.data.constant.CityDialogConfigurator
import com.garnetor.carwashassistant.databinding.FragmentAppraiseBinding
import com.garnetor.carwashassistant.module.base.MYBaseFragment
import com.rainy.dialog.DialogFactory
import logger.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class AppraiseFragment :
    MYBaseFragment<FragmentAppraiseBinding, AppraiseViewModel>() {

    override fun isLazyLoadEnabled() = false

    override val viewModel: AppraiseViewModel by koinViewModel()
    /**
     * Set only by the city dialog callback; it stays null until a city is picked.
     */
    private var cityCode: String? = null
    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun initView(
        view: View, savedInstanceState: Bundle?,
    ) {
        super.initView(view, savedInstanceState)
        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        binding.viewModel = viewModel
        binding.page = this
        // Without a lifecycle owner the binding does not observe the LiveData fields, so the form
        // would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")
        // 加载品牌车型列表
        val model = viewModel
        // The request runs through the view model's execute; its result goes to
        // CarListLoadedCoroutine and any error to CarListErrorCoroutine.
        val coroutine = model.execute { AppraiseRequestCoroutine(model)() }
        coroutine.onSuccess {
            CarListLoadedCoroutine(model)(it)
        }
        coroutine.onError {
            CarListErrorCoroutine()(it)
        }
        showInterstitialAd("inter_raise_ad", AppraiseEmptyCallback)
    }

    fun showPicker(type: Int) {
        // Type 1 opens the city dialog and 2 the brand dialog; any other value does nothing.
        when (type) {
            1 -> {
                // 城市选择
                showCityDialog()
            }

            2 -> {
                // 品牌车型
                val textList: ArrayList<String> = arrayListOf()
                // Names follow the order of contents, so a dialog index points at the same entry
                // in both lists; contents starts empty.
                viewModel.contents.forEach {
                    textList.add(it.name)
                }
                showBrandTypeDialog(textList)
            }
        }
    }

    private fun showBrandTypeDialog(textList: ArrayList<String>){
        // A minPrice of "12.5万" is cut at 万, so averagePriceText becomes "12.5".
        val callback: ((Int) -> Unit) = { index ->
            viewModel.brandText.value = textList[index]
            // A type without a minimum price counts as 0, as it does on the full-payment page.
            viewModel.averagePriceText.value = viewModel.contents[index].minPrice?.split(Regex("万"))?.get(0) ?: "0"
            AppLogger.log("均价---》${viewModel.averagePriceText.value}")
        }
        DialogFactory
            .create(CarTypeDialogConfigurator(textList, callback))
            .show(requireActivity())
    }

    private fun showCityDialog() {

        val callback: ((CityBean?) -> Unit) = {
            when (it) {
                // A null pick falls back to a fixed code and city text.
                null -> {
                    cityCode = "3401_04"
                    viewModel.cityText.value = "安徽省合肥市"
                }

                else -> {
                    val code = it.cityCode?.code ?: "1101"
                    val countyCode = it.countyCode?.code ?: "110101"
                    // The city code is joined to the county code with the shared prefix turned
                    // into an underscore: city "12" and county "1234" give "12_34".
                    cityCode = code + countyCode.replace(code, "_")
                    viewModel.cityText.value =
                        it.provinceCode?.name + it.cityCode?.name
                    AppLogger.log("onClickSelectCity${cityCode}")
                }
            }
        }
        DialogFactory
            .create(CityDialogConfigurator(requireActivity(), callback))
            .show(requireActivity())
    }


    /**
     * No-op callback handed to the ad call.
     */
    object AppraiseEmptyCallback : () -> Unit {
        override fun invoke() {
        }

    }
}
