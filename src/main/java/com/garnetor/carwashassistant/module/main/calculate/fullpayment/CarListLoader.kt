/*
 * Stores a car list response's content in the view model's carTypes, then logs the whole response
 * as JSON using a Moshi instance taken from Koin.
 */
package com.garnetor.carwashassistant.module.main.calculate.fullpayment

import com.garnetor.carwashassistant.data.bean.CarBean
import com.squareup.moshi.Moshi
import logger.AppLogger
import org.koin.java.KoinJavaComponent

class CarListLoader(private val model: FullPayMentViewModel) {
    suspend operator fun invoke(bean: CarBean?) {
        bean?.let {
            model.carTypes = it.content!!
        }
        AppLogger.log("getCarList===>${KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(CarBean::class.java).toJson(bean)}")
    }
}
