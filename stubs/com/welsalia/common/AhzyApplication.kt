// Stand-in for the maker's application base (com.welsalia, not served by any registry): starts Koin
// with the Application and a Moshi that reads Kotlin classes, calls initApp, and runs initAdOption
// once the privacy agreement is stored.
package com.welsalia.common

import android.app.Application
import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.module.mine.shortcut.ShortCutModuleConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

abstract class AhzyApplication : Application(), IAhzyParamsProvider {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@AhzyApplication)
            modules(module { single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() } })
        }
        initApp()
        if (isPrivacyAgreed()) initAdOption {}
    }

    open fun initApp() {
        setupDefaults()
        setupExtras()
    }

    /** Runs the callback on the main thread; subclasses register their SDKs around it. */
    open fun initAdOption(adOptionLoadedCallback: suspend () -> Unit) {
        CoroutineScope(Dispatchers.Main.immediate).launch { adOptionLoadedCallback() }
    }

    fun isPrivacyAgreed(): Boolean =
        getSharedPreferences(packageName, Context.MODE_PRIVATE).getBoolean(SP_IS_AGREEMENT, false)

    /** Stores the user's agreement, then runs initAdOption as a stored agreement does at start. */
    fun agreePrivacy() {
        getSharedPreferences(packageName, Context.MODE_PRIVATE).edit().putBoolean(SP_IS_AGREEMENT, true).commit()
        initAdOption {}
    }

    abstract fun getVersionCode(): Int
    abstract fun getStoreType(): StoreType
    abstract fun getShortCutModuleConfig(): ShortCutModuleConfig
    abstract fun setupDefaults()
    abstract fun setupExtras()

    companion object {
        const val SP_IS_AGREEMENT = "sp_is_agreement"
    }
}
