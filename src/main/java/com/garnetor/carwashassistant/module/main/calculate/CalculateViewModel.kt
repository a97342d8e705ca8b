/*
 * Holds the calculator's selected tab as LiveData, starting at 0, which is the full-payment page.
 */
package com.garnetor.carwashassistant.module.main.calculate

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garnetor.carwashassistant.module.base.MYBaseViewModel

class CalculateViewModel(app: Application) :
    MYBaseViewModel(app) {
    /**
     * 选中tab位置
     */
    val selectedPage = MutableLiveData<Int>(0)
}
