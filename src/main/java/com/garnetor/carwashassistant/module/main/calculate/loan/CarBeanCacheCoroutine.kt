/*
 * Stores the car list from a fetched CarBean on the view model and logs the whole bean as JSON.
 */
package com.garnetor.carwashassistant.module.main.calculate.loan

import com.garnetor.carwashassistant.data.bean.CarBean
import com.squareup.moshi.Moshi
import logger.AppLogger
import org.koin.java.KoinJavaComponent

/**
 * 保存车型列表并输出日志。
 */
suspend fun LoanViewModel.cacheCarBean(carBean: CarBean?) {
    if (carBean != null) {
        // Throws if a non-null bean has null content.
        contentList = carBean.content!!
    }
    AppLogger.log(
        "getCarList===>${KoinJavaComponent.get<Moshi>(
            Moshi::class.java, null, null
        ).adapter(CarBean::class.java).toJson(carBean)}"
    )
}
