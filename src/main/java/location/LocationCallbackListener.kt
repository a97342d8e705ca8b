package location

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.garnetor.carwashassistant.util.UserLocation
import kotlin.jvm.internal.Ref

/**
 * Hands the first fix of the client on as a UserLocation and stops the client; ref marks that it
 * was handed on.
 */
class LocationCallbackListener(
    private val ref: Ref.BooleanRef,
    private val listener: (UserLocation) -> Unit,
    private val client: AMapLocationClient
) : AMapLocationListener {
    override fun onLocationChanged(location: AMapLocation?) {
        if (location == null || ref.element) return
        ref.element = true
        client.stopLocation()
        listener(
            UserLocation(location.errorCode == 0, location.city ?: "", location.latitude, location.longitude)
        )
    }
}
