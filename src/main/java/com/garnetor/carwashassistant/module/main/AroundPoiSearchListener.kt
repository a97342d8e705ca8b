/*
 * Handles the asynchronous POI search started by MainActivity. Each returned point becomes an
 * AroundLocation carrying its straight-line distance from the user's fix, and the finished list is
 * published through the activity's MainViewModel. Any result code other than success leaves the
 * previous list untouched.
 */
package com.garnetor.carwashassistant.module.main

import android.annotation.SuppressLint
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.garnetor.carwashassistant.data.bean.AroundLocation
import com.garnetor.carwashassistant.util.UserLocation
import com.squareup.moshi.Moshi
import logger.AppLogger
import org.koin.java.KoinJavaComponent

class AroundPoiSearchListener(
    private val activity: MainActivity,
    private val location: UserLocation
) : PoiSearchV2.OnPoiSearchListener {
    @SuppressLint("DefaultLocale")
    override fun onPoiSearched(result: PoiResultV2?, rCode: Int) {
        // On a non-success code the method returns without writing aroundLocations.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            val data = arrayListOf<AroundLocation>()
            // A null result or null pois list still publishes an empty list, which MainActivity's
            // observer ignores.
            if (result != null && result.pois != null) {
                for (tip in result.pois) {
                    if (tip != null) {
                        AppLogger.log(
                            "查找到的数据===》" + KoinJavaComponent.get<Moshi>(Moshi::class.java)
                                .adapter(PoiItemV2::class.java).toJson(tip)
                        )
                        //计算距离
                        val distance = AMapUtils.calculateLineDistance(
                            LatLng(location.latitude, location.longitude),
                            LatLng(tip.latLonPoint.latitude, tip.latLonPoint.longitude)
                        )
                        AppLogger.log("距离多少米====>" + distance + "米")
                        // Two decimals, so 1234.567 becomes "1234.57"; the separator follows the
                        // device default locale, which the suppression on this method accepts.
                        val extra: String = String.format("%.2f", distance)
                        // The address is provinceName, cityName, adName and snippet joined with no
                        // separators; the first argument is always 1.
                        data.add(
                            AroundLocation(
                                1,
                                tip.latLonPoint.latitude,
                                tip.latLonPoint.longitude, tip.title,
                                tip.provinceName + tip.cityName + tip.adName + tip.snippet,
                                extra
                            )
                        )
                    }
                }
            }
            // Replaces the whole list at once; LiveData.setValue must run on the main thread.
            activity.viewModel.aroundLocations.value = data
            AppLogger.log(
                "搜索类型的内容：" + KoinJavaComponent.get<Moshi>(Moshi::class.java)
                    .adapter(List::class.java).toJson(activity.viewModel.aroundLocations.value)
            )
        }
    }

    /**
     * MainActivity issues only list searches, so this single-item callback is left empty.
     */
    override fun onPoiItemSearched(poiItem: PoiItemV2?, rCode: Int) {

    }

}
