/*
 * Checks that the result page shows the price, brand, years and mileage passed in its arguments,
 * and how ResultViewModel formats the price.
 */
package com.garnetor.carwashassistant

import android.os.Bundle
import com.garnetor.carwashassistant.module.main.appraise.ResultFragment
import com.garnetor.carwashassistant.module.main.appraise.ResultViewModel
import com.welsalia.base.util.PageNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ResultTest : AppTest() {

    /**
     * The four argument keys the result page and its view model read; only the price varies
     * between cases.
     */
    private fun arguments(price: String) = Bundle().apply {
        putString("CAR_RESULT_PRICE", price)
        putString("CAR_RESULT_BRAND", "小鹏")
        putString("CAR_RESULT_YEAR", "3")
        putString("CAR_RESULT_KILOMETERS", "2")
    }

    @Test
    fun resultPageShowsThePriceBrandYearsAndMileage() {
        val home = AppHost.home()
        PageNavigator(home).apply { bundle = arguments("49000.0") }.startFragment(ResultFragment::class.java)
        val page = AppHost.opened<ResultFragment>(home)
        val texts = AppHost.texts(page.binding.root).joinToString("|")
        listOf("49,000.00", "小鹏", "3", "2").forEach { assertTrue(texts, texts.contains(it)) }
    }

    @Test
    fun priceGetsThousandsSeparatorsAndTwoDecimalsCutNotRounded() {
        val model = ResultViewModel(AppHost.app)
        // 1234567.125 is exact in binary, so its .12 proves the third decimal is cut, where
        // rounding would give .13; 123456.5 is padded to .50.
        mapOf("47300.0" to "47,300.00", "1234567.125" to "1,234,567.12", "123456.5" to "123,456.50")
            .forEach { (price, shown) ->
                model.initFromArguments(arguments(price))
                assertEquals(shown, model.resultPrice.value)
            }
    }
}
