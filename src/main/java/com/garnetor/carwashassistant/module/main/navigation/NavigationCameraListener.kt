package com.garnetor.carwashassistant.module.main.navigation

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.garnetor.carwashassistant.R
import com.garnetor.carwashassistant.data.bean.AroundLocation
import android.graphics.BitmapFactory

/**
 * 地图参数改变监听
 */
class NavigationCameraListener(
    val location: AroundLocation,
    val fragment: NavigationFragment,
) : AMap.OnCameraChangeListener {

    /**
     * Left empty on purpose, since the marker is placed only after a move finishes.
     */
    override fun onCameraChange(cameraPosition: CameraPosition?) {}

    /**
     * The first finished move adds the marker and centres on the target at zoom 16. The listener
     * then removes itself, so later moves leave the map where the user puts it.
     */
    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        fragment.aMap.setOnCameraChangeListener(null)
        val options = MarkerOptions().also {
            it.position(LatLng(location.latitude, location.longitude))
            // Uses the same drawable id as the fragment's my-location icon.
            it.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        fragment.resources,
                        R.drawable.ic_location_marker,
                    ),
                ),
            )
        }
        fragment.aMap.addMarker(options)
        fragment.aMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(location.latitude, location.longitude),
                16f,
            ),
        )
    }
}
