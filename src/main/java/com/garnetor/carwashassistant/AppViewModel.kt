/*
 * Holds process-wide LiveData state. Authorization, membership and the current user are filled by
 * UserStatusHandler whenever the global user LiveData emits, and the current city is kept across
 * restarts through serialization.
 */
package com.garnetor.carwashassistant

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import com.drake.serialize.serialize.serialLiveData
import com.garnetor.carwashassistant.util.UserLocation

class AppViewModel(app: Application) : AhzyViewModel(app) {
    /**
     * Holds no value until the first non-null user emission.
     */
    val isAuthorized = MutableLiveData<Boolean>()
    val isMemberActive = MutableLiveData<Boolean>()

    val currentUser = MutableLiveData<User?>()

    private val defaultState = MutableLiveData(false)

    // 持久化保存的当前城市
    val currentCity by serialLiveData<String>()

    private val secondaryState = MutableLiveData(false)

    val locationLiveData = MutableLiveData<UserLocation?>()
}
