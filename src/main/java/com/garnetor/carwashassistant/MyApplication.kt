/*
 * Sets up the application process. initApp points ServerConfig at the server before base
 * initialization runs, then adds the Koin view-model and network modules. initAdOption refuses to
 * run until the privacy agreement flag is stored. After that check it installs the advertising
 * plugin. Inside the base class's ad-option callback it then links user changes to the shared
 * AppViewModel, sets up the map SDKs when a remote key exists, loads ad options and finally
 * signals the caller. Every consumer reads the same lazily created AppViewModel.
 */
package com.garnetor.carwashassistant

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModelProvider
import ad.AdConfig
import com.welsalia.advertising.StoreAdvertisingPlugin
import com.welsalia.common.AhzyApplication
import com.welsalia.common.AhzyLib
import com.welsalia.common.IAhzyParamsProvider
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.StoreType
import com.welsalia.common.module.mine.shortcut.ShortCutModuleConfig
import com.welsalia.common.util.AdSwitchUtil
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.amap.api.navi.AMapNavi
import com.amap.api.services.core.ServiceSettings
import app.di.AppModules
import logger.AppLogger
import net.ServerConfig
import org.koin.core.context.loadKoinModules
import org.koin.java.KoinJavaComponent

class MyApplication : AhzyApplication() {

    companion object {
        lateinit var instance: MyApplication
    }

    /**
     * Built by the AndroidViewModelFactory rather than a ViewModelStore, so it is tied to no
     * Activity; the first read of value creates it and later reads reuse it.
     */
    val appViewModel: Lazy<AppViewModel> = lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this@MyApplication).create(AppViewModel::class.java)
    }


    override fun getVersionCode(): Int {
        return packageManager.getPackageInfo(packageName, 0).versionCode
    }

    override fun isDebug() {

    }

    override fun initApp() {
        // Assigned before the endpoint and base initialization, so code reached from super.initApp
        // can already read instance.
        instance = this
        ServerConfig.scheme = "https"
        ServerConfig.host = "server.example"
        ServerConfig.port = 443

        super.initApp()
        // Runs after super.initApp, because loadKoinModules adds to an already started Koin
        // context.
        val modules = listOf(AppModules.viewModelModule, AppModules.networkModule)
        loadKoinModules(modules)
    }

    override fun initAdOption(adOptionLoadedCallback: suspend () -> Unit) {
        // 注册广告插件，必须在用户同意隐私协议之后
        val plugin = StoreAdvertisingPlugin()
        // Fetched from Koin, so this call needs the modules started in initApp.
        val application = KoinJavaComponent.get<Application>(Application::class.java)
        val sharedPreferences: SharedPreferences =
            application.getSharedPreferences(application.packageName, Context.MODE_PRIVATE)
        // With no stored flag, the default false makes this throw before any plugin is registered.
        if (!sharedPreferences.getBoolean("sp_is_agreement", false)) {
            throw Throwable("please register storeAdvertisingPlugin after privacy policy agreed")
        }
        AhzyLib.storeAdvertisingPlugin = plugin
        (application as IAhzyParamsProvider).isDebug()
        AhzyLib.storeAdvertisingPlugin?.initialize(application, "https://server.example")
        AhzyLib.storeAdvertisingPlugin?.setRequestTimeout(5000L)

        super.initAdOption {
            // observeForever is never removed, so every later user emission reaches the handler;
            // reading appViewModel.value here creates the view model if needed.
            AhzyGlobalLiveData.oAhzyUserLiveData.observeForever(SwitchObserver(0, UserStatusHandler(appViewModel.value)))

            // 读取高德 key 并初始化地图相关 SDK
            val gaodeKey = AdSwitchUtil.getString("gaode_key")
            // Without a remote key the map SDKs get neither a key nor privacy consent, and ad
            // loading still continues.
            if (gaodeKey != null) {
                AppLogger.log("gaodeKey loaded")
                MapsInitializer.setApiKey(gaodeKey)
                ServiceSettings.getInstance().setApiKey(gaodeKey)
                AMapLocationClient.setApiKey(gaodeKey)
                AMapNavi.setApiKey(this@MyApplication, gaodeKey)
                AMapLocationClient.updatePrivacyShow(this@MyApplication, true, true)
                AMapLocationClient.updatePrivacyAgree(this@MyApplication, true)
                ServiceSettings.updatePrivacyShow(this@MyApplication, true, true)
                ServiceSettings.updatePrivacyAgree(this@MyApplication, true)
            }
            // The caller's callback runs only after ad options are loaded.
            AhzyLib.loadAdOptions(AdConfig(), false)
            adOptionLoadedCallback()
        }
    }

    override fun getStoreType(): StoreType {
        return StoreType.ERMA
    }

    override fun getShortCutModuleConfig(): ShortCutModuleConfig {
        return ShortCutModuleConfig("YOUR_SHORTCUT_APP_ID", null, null)
    }

    override fun setupDefaults() {

    }

    override fun setupExtras() {
    
    }
}
