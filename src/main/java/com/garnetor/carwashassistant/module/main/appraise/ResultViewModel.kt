/*
 * Reads the result values under the keys the submit action writes, and turns the price string into
 * text with commas every three integer digits and exactly two decimals.
 */
package com.garnetor.carwashassistant.module.main.appraise

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.garnetor.carwashassistant.module.base.MYBaseViewModel
import com.squareup.moshi.Moshi
import logger.AppLogger
import org.koin.java.KoinJavaComponent

class ResultViewModel(app: Application) : MYBaseViewModel(app) {
    
    val resultPrice = MutableLiveData<String>()
    val brandText = MutableLiveData<String>()
    val yearText = MutableLiveData<String>()
    val mileageText = MutableLiveData<String>()

    override fun initFromArguments(arguments: Bundle?) {
        val price = arguments?.getString("CAR_RESULT_PRICE")
        brandText.value = arguments?.getString("CAR_RESULT_BRAND")
        yearText.value = arguments?.getString("CAR_RESULT_YEAR")
        mileageText.value = arguments?.getString("CAR_RESULT_KILOMETERS")
        AppLogger.log("1111222-->$price")

        // 使用moshi序列化
        val priceParts = price.toString().split(".")
        // Moshi comes from Koin and is used here only to log the split parts as JSON.
        val moshi: Moshi = KoinJavaComponent.get(Moshi::class.java)
        AppLogger.log("1111222-->${moshi.adapter(List::class.java).toJson(priceParts)}")

        // 整数部分每三位加逗号
        val part0 = priceParts.getOrNull(0)?:"0"
        val sb1 = StringBuilder()
        var count = 0
        // Digits are walked from the right, so "1234567" becomes "1,234,567"; the length check
        // stops a leading comma, so "123456" gives "123,456".
        part0.reversed().forEach {
            sb1.append(it)
            count++
            if (count % 3 == 0 && count != part0.length) {
                sb1.append(",")
            }

        }

        // A missing fraction gives "00", one digit is padded ("5" to "50"), and longer ones are
        // cut without rounding ("891" to "89").
        val part1 = priceParts.getOrNull(1)?:"00"

        resultPrice.value = "${sb1.reversed()}.${
            if (part1.length >= 2) {
                part1.substring(startIndex = 0, endIndex = 2)
            } else {
                part1.padEnd(2, '0')
            }
        }"
    }

}
