/*
 * Hands the Mine page the user, sign-in and membership LiveData objects of the application's view
 * model, so changes made there show on this page.
 */
package com.garnetor.carwashassistant.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import com.garnetor.carwashassistant.MyApplication
import com.garnetor.carwashassistant.module.base.MYBaseViewModel
import com.welsalia.common.data.bean.User

/**
 * The user state that UserStatusHandler keeps in the app's view model.
 */
class MineViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * Read once when this view model is built, so MyApplication.instance must already be set.
     */
    private val appViewModel = MyApplication.instance.appViewModel.value

    val currentUser: LiveData<User?> = appViewModel.currentUser
    val isAuthorized: LiveData<Boolean> = appViewModel.isAuthorized
    val isMemberActive: LiveData<Boolean> = appViewModel.isMemberActive
}
