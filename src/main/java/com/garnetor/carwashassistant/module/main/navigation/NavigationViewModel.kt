package com.garnetor.carwashassistant.module.main.navigation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garnetor.carwashassistant.data.bean.AroundLocation
import com.garnetor.carwashassistant.module.base.MYBaseViewModel

/**
 * Holds the navigation screen's state for data binding: the target set by the fragment, distance
 * text that starts empty and is filled by NavigationDistanceListener, and flags and indices with
 * fixed starting values.
 */
class NavigationViewModel(app: Application) : MYBaseViewModel(app) {
    val locationLiveData = MutableLiveData<AroundLocation>()
    val markerGuideNoSend = MutableLiveData(false)
    val distanceLiveData = MutableLiveData<String>("")
    val mapModel = MutableLiveData(1)
    val checkMapIndex = MutableLiveData(0)
    val checkedMapName = MutableLiveData<Any>()
}
