/*
 * Stores the content of a loaded car list on the view model, keeping the previous value when the
 * result is null.
 */
package com.garnetor.carwashassistant.module.main.appraise

import logger.AppLogger
import com.garnetor.carwashassistant.data.bean.CarBean
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent

class CarListLoadedCoroutine(private val model: AppraiseViewModel) {
    suspend operator fun invoke(bean: CarBean?) {
        if (bean != null) {
            model.contents = bean.content
        }
        // Logs the result as JSON, including a null result.
        AppLogger.log("getCarList===>${KoinJavaComponent.get<Moshi>(Moshi::class.java, null, null).adapter(CarBean::class.java).toJson(bean)}")
    }
}
