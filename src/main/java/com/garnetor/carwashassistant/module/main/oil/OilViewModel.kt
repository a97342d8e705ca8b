package com.garnetor.carwashassistant.module.main.oil

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garnetor.carwashassistant.module.base.MYBaseViewModel

class OilViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * Short name of the province chosen in the picker, e.g. "安徽".
     */
    val province = MutableLiveData<String>()
}
