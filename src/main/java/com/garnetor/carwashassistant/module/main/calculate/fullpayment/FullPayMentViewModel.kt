/*
 * Holds the state of the full-payment screen, namely the car-type list used by the picker and the
 * LiveData price values that the fragment sums into totalPrice.
 */
package com.garnetor.carwashassistant.module.main.calculate.fullpayment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garnetor.carwashassistant.data.bean.Content
import com.garnetor.carwashassistant.module.base.MYBaseViewModel
import app.network.CarTypeApi

class FullPayMentViewModel(
    app: Application,
    val api: CarTypeApi,
) : MYBaseViewModel(app) {

    /**
     * This list is empty until it is set, and the picker's wheel positions index into it.
     */
    var carTypes: List<Content> = emptyList()

    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    val totalPrice: MutableLiveData<Float> = MutableLiveData(0f)

    /**
     * Each price value starts at 0f, which the fragment's !! reads depend on.
     */
    val carPrice: MutableLiveData<Float> = MutableLiveData(0f)

    val carInsurance: MutableLiveData<Float> = MutableLiveData(0f)

    val otherCostOne: MutableLiveData<Float> = MutableLiveData(0f)

    val otherCostTwo: MutableLiveData<Float> = MutableLiveData(0f)
}
