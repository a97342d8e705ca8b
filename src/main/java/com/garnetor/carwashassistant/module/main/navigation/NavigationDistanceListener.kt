/*
 * Turns an asynchronous distance query result into display text: on success the summed distance
 * becomes a metre or kilometre string in the view model's distanceLiveData.
 */
package com.garnetor.carwashassistant.module.main.navigation

import com.amap.api.services.core.AMapException
import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch
import toast.ToastHelper

/**
 * 距离搜索监听
 */
class NavigationDistanceListener(
    val fragment: NavigationFragment,
) : DistanceSearch.OnDistanceSearchListener {

    override fun onDistanceSearched(distanceResult: DistanceResult?, errorCode: Int) {
        // Any code other than success shows a toast and leaves the distance unchanged.
        if (errorCode != AMapException.CODE_AMAP_SUCCESS) {
            ToastHelper.show(fragment, "获取距离失败")
        } else {
            val totalDistance = distanceResult!!.distanceResults.sumOf { it.distance.toDouble() }
            // Below 1000 the value stays in metres, otherwise it is divided by 1000: 850 gives
            // "850.00 米" and 2500 gives "2.50 公里".
            fragment.viewModel.distanceLiveData.value =
                if (totalDistance < 1000) {
                    "%.2f 米".format(totalDistance)
                } else {
                    "%.2f 公里".format(totalDistance / 1000)
                }
        }
    }
}
