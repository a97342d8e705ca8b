/*
 * Fetches every car type through the view model's api and returns the result, which may be null.
 */
package com.garnetor.carwashassistant.module.main.appraise

import com.garnetor.carwashassistant.data.bean.CarBean

class AppraiseRequestCoroutine(private val model: AppraiseViewModel) {
    suspend operator fun invoke(): CarBean? {
        return model.api.listAllCarTypes()
    }
}
