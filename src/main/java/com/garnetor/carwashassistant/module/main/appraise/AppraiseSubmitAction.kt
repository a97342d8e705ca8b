package com.garnetor.carwashassistant.module.main.appraise

import android.os.Bundle
import com.welsalia.base.util.PageNavigator
import logger.AppLogger
import toast.ToastHelper
import java.util.Locale

/**
 * Checks the inputs in form order. The first missing one, or a price or mileage that is not a
 * number, shows a toast and stops. Otherwise it computes the price and opens ResultFragment.
 */
class AppraiseSubmitAction(private val fragment: AppraiseFragment) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel

        // 验证城市
        if (viewModel.cityText.value.equals("选择城市")) {
            ToastHelper.show(fragment, "请选择所在地")
            return
        }

        // 验证品牌
        if (viewModel.brandText.value.equals("请选择")) {
            ToastHelper.show(fragment, "请选择品牌车型")
            return
        }

        // 验证购入价格
        val priceText = viewModel.priceText.value
        if (priceText?.toDoubleOrNull() == null) {
            ToastHelper.show(fragment, "请输入购入价格")
            return
        }

        // 验证使用年限
        val yearText = viewModel.yearText.value
        if (yearText.isNullOrEmpty()) {
            ToastHelper.show(fragment, "请输入使用年限")
            return
        }

        // 验证行驶里程
        val mileageText = viewModel.mileageText.value
        if (mileageText?.toDoubleOrNull() == null) {
            ToastHelper.show(fragment, "请输入行程里程数")
            return
        }

        // Text that is not a number has been rejected above.
        val price = priceText.toDouble()
        val mileage = mileageText.toDouble()
        val year = 1

        // 1. 折旧法
        val depreciationVolumeValue = mileage * price * 0.06

        // 2. 收购优备法
        val acquirePrice = price * 0.1

        // 3. 均价法
        val averagePriceText = viewModel.averagePriceText.value!!.toDouble()

        // 4. 最终结算价
        val settlementPrice  = (averagePriceText * year + acquirePrice + depreciationVolumeValue) / 3
        val finalPrice = "%.2f".format(Locale.ROOT, settlementPrice)

        AppLogger.log("公式结算价格===》$finalPrice")

        // 传递数据到结果页
        var bundle = Bundle().apply {
            // The average price is the number before "万" and the result is multiplied by 10000, so
            // "4.73" is passed as "47300.0".
            putString("CAR_RESULT_PRICE", (finalPrice.toDouble()*10000).toBigDecimal().toPlainString())
            putString("CAR_RESULT_BRAND", viewModel.brandText.value)
            putString("CAR_RESULT_YEAR", viewModel.yearText.value)
            putString("CAR_RESULT_KILOMETERS", viewModel.mileageText.value)
        }
        val navigator = PageNavigator(fragment)
        navigator.bundle = bundle
        navigator.startFragment(ResultFragment::class.java)
    }
}
