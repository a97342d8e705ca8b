package com.garnetor.carwashassistant

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.amap.api.services.core.ServiceSettings
import com.garnetor.carwashassistant.module.main.MainActivity
import com.github.gzuliyujiang.wheelpicker.widget.WheelView
import com.welsalia.base.util.ContainerActivity
import localserver.LocalServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The host's part for the tests and the start: the local server with the sample data, the settings
 * that point the app at it, the location permission and a GPS fix, and helpers that act as a user.
 */
object AppHost {
    const val LATITUDE = 31.8206
    const val LONGITUDE = 117.2272

    private var server: LocalServer? = null

    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

    /** Starts the local server and points ServerConfig and the AMap search SDK at it. */
    fun startServer(): LocalServer {
        val started = LocalServer.start(0, File("stubs/localserver/cartypes.json"), File("stubs/localserver/pois.json"))
        server = started
        System.setProperty("server.scheme", "http")
        System.setProperty("server.host", "127.0.0.1")
        System.setProperty("server.port", started.port.toString())
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", started.port.toString())
        ServiceSettings.getInstance().setProtocol(ServiceSettings.HTTP)
        return started
    }

    fun stop() {
        server?.stop()
        server = null
        listOf("server.scheme", "server.host", "server.port", "http.proxyHost", "http.proxyPort").forEach(System::clearProperty)
    }

    /** The local settings that AdSwitchUtil answers from. */
    fun switches(adEnabled: Boolean = false, vararg on: String) {
        val editor = app.getSharedPreferences("ad_switch", Context.MODE_PRIVATE).edit()
            .putString("gaode_key", "local-key").putBoolean("ad_enabled", adEnabled)
        on.forEach { editor.putBoolean(it, true) }
        editor.commit()
    }

    fun grantLocation() {
        shadowOf(app as Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * A GPS fix at the sample point, as the device reports it, once the location client listens
     * (it takes fixes with satellites, at least 1.8 s after boot).
     */
    fun giveFix() {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        idleUntil { shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = LATITUDE
            longitude = LONGITUDE
            accuracy = 5f
            altitude = 30.0
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            extras = Bundle().apply { putInt("satellites", 8) }
        })
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    fun idleUntil(timeoutMillis: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The home screen of an app whose privacy agreement is stored, as on any later start. */
    fun home(adEnabled: Boolean = false, vararg on: String): MainActivity {
        switches(adEnabled, *on)
        app.agreePrivacy()
        // without the location permission the home screen asks for it: that request is not a page
        return launchMain().also { shadowOf(app as Application).clearNextStartedActivities() }
    }

    /** The page that PageNavigator opened from the activity, started as the system would. */
    inline fun <reified F : Fragment> opened(from: Activity): F {
        val intent = shadowOf(from).nextStartedActivity
        val host = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        idle()
        return host.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /** The binding of the dialog that is showing on the activity. */
    fun <B : ViewDataBinding> dialog(activity: FragmentActivity): B {
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        return DataBindingUtil.getBinding(dialog.requireView())!!
    }

    /** Taps the wheel, as a user scrolls it, until it shows the item. */
    fun pick(wheel: WheelView, item: String) {
        repeat(wheel.data.size) {
            if (wheel.data[wheel.currentPosition].toString() == item) return
            wheel.performClick()
        }
        error("no $item")
    }

    fun <V : View> views(view: View, type: Class<V>): List<V> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun click(root: View, text: String) {
        find(root, text)!!.performClick()
        idle()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }?.let { clickable(it) }

    private fun clickable(view: View): View =
        if (view.hasOnClickListeners() || view.parent !is View) view else clickable(view.parent as View)
}
