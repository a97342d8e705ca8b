/*
 * Drives the home screen through AppHost: a local server, location permission and a GPS fix, then
 * idling until the car-wash list fills. It checks the order and text of the rows, that a failed
 * fix or a location flagged false starts no place search, and that a failed or empty POI search
 * keeps the list. It also checks the navigation page a tapped row opens, whose map is the stub
 * AMap, so markers and camera are read back as plain state.
 */
package com.garnetor.carwashassistant

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.services.route.DistanceItem
import com.amap.api.services.route.DistanceResult
import com.garnetor.carwashassistant.data.bean.AroundLocation
import com.garnetor.carwashassistant.module.main.AroundPoiSearchListener
import com.garnetor.carwashassistant.module.main.LocationSaver
import com.garnetor.carwashassistant.module.main.MainActivity
import com.garnetor.carwashassistant.module.main.navigation.NavigationDistanceListener
import com.garnetor.carwashassistant.module.main.navigation.NavigationFragment
import com.garnetor.carwashassistant.util.UserLocation
import com.welsalia.base.util.PageNavigator
import localserver.LocalServer
import location.LocationCallbackListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import kotlin.jvm.internal.Ref

class CarWashTest : AppTest() {

    /** The home screen after a GPS fix, once the car washes are listed. */
    private lateinit var server: LocalServer

    /**
     * Starts the server and grants location before opening the home screen, then gives the fix;
     * the server is kept in the field so a test can stop it later.
     */
    private fun listed(): MainActivity {
        server = AppHost.startServer()
        AppHost.grantLocation()
        val home = AppHost.home()
        AppHost.giveFix()
        // More than one row is awaited because the tap test uses position 1.
        AppHost.idleUntil { home.employAdapter.itemCount > 1 }
        return home
    }

    @Test
    fun aFixListsTheCarWashesNearestFirst() {
        val home = listed()
        val rows = home.employAdapter.currentList
        assertTrue(rows.all { it.name.contains("洗车") })
        // Comparing as doubles, not strings, matters: "900" sorts after "1200" as text but before
        // it as a number.
        assertEquals(rows.map { it.distance.toDouble() }.sorted(), rows.map { it.distance.toDouble() })
        assertEquals(true, home.viewModel.hasResults.value)
        val first = home.mViewBinding.employRecycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(AppHost.texts(first).containsAll(listOf(rows[0].name, rows[0].district, "${rows[0].distance}米")))
    }

    @Test
    fun aFailedFixStartsNoSearch() {
        val home = AppHost.home()
        LocationCallbackListener(Ref.BooleanRef(), LocationSaver, AMapLocationClient(AppHost.app))
            .onLocationChanged(AMapLocation("gps").apply { errorCode = 12 })
        // The listener is handed a location with an error code set, and nothing reaches the shared
        // location LiveData.
        assertNull(AppHost.app.appViewModel.value.locationLiveData.value)
        val server = AppHost.startServer()
        // Here the first UserLocation flag is false; the search test below builds one with true.
        AppHost.app.appViewModel.value.locationLiveData.value = UserLocation(false, "", AppHost.LATITUDE, AppHost.LONGITUDE)
        AppHost.idle()
        // The sleep and second idle give any delayed request time to reach the server before
        // checking that none asked for place/text.
        Thread.sleep(500)
        AppHost.idle()
        assertFalse(server.requests.any { it.contains("place/text") })
        assertEquals(0, home.employAdapter.itemCount)
    }

    @Test
    fun aFailedOrEmptySearchLeavesTheListAsItWas() {
        val home = AppHost.home()
        val rows = listOf(AroundLocation(1, 31.82, 117.22, "蜀山洗车", "安徽省合肥市蜀山区", "12.00"))
        home.viewModel.aroundLocations.value = rows
        AppHost.idle()
        val listener = AroundPoiSearchListener(home, UserLocation(true, "", 31.82, 117.22))
        listener.onPoiSearched(null, 1804)
        // assertSame proves the LiveData still holds the very list set above, not an equal copy.
        assertSame(rows, home.viewModel.aroundLocations.value)
        listener.onPoiSearched(null, 1000)
        AppHost.idle()
        assertEquals(rows, home.employAdapter.currentList)
    }

    @Test
    fun tappingARowOpensItsMapWithOneMarkerAndTheDistanceAndLeavesLaterMovesAlone() {
        val home = listed()
        val target = home.employAdapter.currentList[1]
        home.mViewBinding.employRecycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val page = AppHost.opened<NavigationFragment>(home)
        AppHost.idleUntil { page.viewModel.distanceLiveData.value!!.isNotEmpty() }

        val place = LatLng(target.latitude, target.longitude)
        assertEquals(listOf(place), page.aMap.mapScreenMarkers.map { it.position })
        assertEquals(CameraPosition(place, 16f, 0f, 0f), page.aMap.cameraPosition)
        val elsewhere = LatLng(31.8, 117.2)
        // Moving the camera after load must stick and add no marker, so the page's camera handling
        // does not recenter or re-mark.
        page.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(elsewhere, 12f))
        assertEquals(CameraPosition(elsewhere, 12f, 0f, 0f), page.aMap.cameraPosition)
        assertEquals(1, page.aMap.mapScreenMarkers.size)
        assertEquals(1, page.aMap.myLocationStyle.myLocationType)
        val fix = AppHost.app.appViewModel.value.locationLiveData.value!!
        // The expected label rounds to whole metres first, then shows two decimals: 1234.4 m gives
        // 1234 and "1.23 公里", 850.4 m gives "850.00 米".
        val metres = Math.round(AMapUtils.calculateLineDistance(LatLng(fix.latitude, fix.longitude), place)).toDouble()
        val shown = if (metres < 1000) "%.2f 米".format(metres) else "%.2f 公里".format(metres / 1000)
        assertTrue(AppHost.texts(page.binding.root).containsAll(listOf(target.name, shown)))
    }

    @Test
    fun aFailedDistanceSearchToastsAndKeepsTheDistanceAndAResultIsInMetresBelow1000AndInKilometresFrom1000() {
        val home = listed()
        // Stopping the server makes the distance request fail, which should leave the empty
        // distance and raise the toast.
        server.stop()
        home.mViewBinding.employRecycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = AppHost.opened<NavigationFragment>(home)
        AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == "获取距离失败" }
        assertEquals("", page.viewModel.distanceLiveData.value)

        val listener = NavigationDistanceListener(page)
        fun result(metres: Float) = DistanceResult().apply { distanceResults = listOf(DistanceItem().apply { distance = metres }) }
        // These pass raw distances straight to the listener: 999.5 stays "999.50 米", so nothing is
        // rounded here, and 1000 is the first value shown in 公里.
        mapOf(850f to "850.00 米", 999.5f to "999.50 米", 1000f to "1.00 公里", 2500f to "2.50 公里").forEach { (metres, shown) ->
            listener.onDistanceSearched(result(metres), 1000)
            assertEquals(shown, page.viewModel.distanceLiveData.value)
        }
    }
}
