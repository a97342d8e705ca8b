package com.garnetor.carwashassistant.module.base

import android.app.Application
import android.os.Bundle
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app) {
    /**
     * Called by MYBaseFragment with the fragment's arguments before its view is initialised.
     */
    open fun initFromArguments(arguments: Bundle?) {}
}
