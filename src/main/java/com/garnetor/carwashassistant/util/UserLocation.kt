package com.garnetor.carwashassistant.util

/**
 * One location fix; city is empty when the fix has no address.
 */
data class UserLocation(
    val isSucceed: Boolean,
    val city: String,
    val latitude: Double,
    val longitude: Double
)
