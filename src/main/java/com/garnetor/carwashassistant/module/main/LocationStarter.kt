/*
 * Shows a toast, builds an AMap location client on the application context and starts it, with
 * LocationCallbackListener passing fixes on to LocationSaver.
 */
package com.garnetor.carwashassistant.module.main

import com.amap.api.location.AMapLocationClient
import com.garnetor.carwashassistant.MyApplication
import kotlin.jvm.internal.Ref
import location.LocationCallbackListener
import toast.ToastHelper

class LocationStarter(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        ToastHelper.show(activity, "正在获取您的位置")
        //获取定位信息
        val ref = Ref.BooleanRef()
        val client = AMapLocationClient(MyApplication.instance)
        client.setLocationListener(LocationCallbackListener(ref, LocationSaver, client))
        client.startLocation()
    }
}
