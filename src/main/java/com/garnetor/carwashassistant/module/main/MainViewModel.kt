/*
 * Holds the nearby-location list filled by AroundPoiSearchListener, plus a hasResults flag
 * starting false.
 */
package com.garnetor.carwashassistant.module.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garnetor.carwashassistant.data.bean.AroundLocation
import com.garnetor.carwashassistant.module.base.MYBaseViewModel

class MainViewModel(app: Application) : MYBaseViewModel(app) {

    val aroundLocations = MutableLiveData<List<AroundLocation>>()

    val hasResults = MutableLiveData(false)
}
