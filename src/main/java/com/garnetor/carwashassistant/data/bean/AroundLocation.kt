/*
 * Parcelable value for a nearby place: a type code, coordinates, name, district and a distance
 * already formatted as text.
 */
package com.garnetor.carwashassistant.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AroundLocation(
    val type: Int,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val district: String,
    val distance: String
) : Parcelable {
    companion object {
        // A new empty location on every access
        val emptyLocation: AroundLocation
            get() = AroundLocation(0, 0.0, 0.0, "", "", "")
    }
}
