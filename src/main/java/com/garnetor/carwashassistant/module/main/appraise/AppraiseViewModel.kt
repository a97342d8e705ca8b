/*
 * Holds the appraisal form state as LiveData. The city and brand texts start as placeholders that
 * the submit check compares against, so a placeholder change must be made in both places.
 */
package com.garnetor.carwashassistant.module.main.appraise

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garnetor.carwashassistant.data.bean.Content
import com.garnetor.carwashassistant.module.base.MYBaseViewModel
import app.network.CarTypeApi

class AppraiseViewModel(app: Application, val api: CarTypeApi) : MYBaseViewModel(app) {


    val cityText = MutableLiveData("选择城市")
    val brandText = MutableLiveData("请选择")
    val priceText = MutableLiveData<String>()
    val yearText = MutableLiveData<String>()
    val mileageText = MutableLiveData<String>()
    val averagePriceText = MutableLiveData<String>()
    var contents: List<Content> = emptyList()

}
