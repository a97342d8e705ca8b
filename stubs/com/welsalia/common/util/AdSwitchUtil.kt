// Stand-in for the maker's remote switches (com.welsalia, not served by any registry): answers from a
// local setting, the SharedPreferences file "ad_switch" (boolean "ad_enabled", boolean switches and
// string values by name); nothing is set unless the start or a test writes it.
package com.welsalia.common.util

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import org.koin.java.KoinJavaComponent

object AdSwitchUtil {
    private val prefs: SharedPreferences
        get() = KoinJavaComponent.get<Application>(Application::class.java)
            .getSharedPreferences("ad_switch", Context.MODE_PRIVATE)

    fun isAdEnabled(): Boolean = prefs.getBoolean("ad_enabled", false)

    fun isSwitchOn(name: String): Boolean = prefs.getBoolean(name, false)

    fun getString(name: String): String? = prefs.getString(name, null)
}
