/*
 * Parcelable city with id and name; its LatLonPoint stays null until assigned.
 */
package com.garnetor.carwashassistant.data.bean

import android.os.Parcelable
import com.amap.api.services.core.LatLonPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class City(
    val cityid: String,
    val city: String,
    var latLonPoint: LatLonPoint? = null
) : Parcelable
