/*
 * Copies a location fix into the app-wide locationLiveData only when isSucceed is true; failed
 * fixes are dropped.
 */
package com.garnetor.carwashassistant.module.main

import com.garnetor.carwashassistant.MyApplication
import com.garnetor.carwashassistant.util.UserLocation

val LocationSaver = { it: UserLocation ->
    if (it.isSucceed) {
        MyApplication.instance.appViewModel.value.locationLiveData.value = it
    }
}
