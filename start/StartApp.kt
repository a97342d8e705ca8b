/*
 * Drives the app through its first screen with AppHost's helpers, printing the privacy prompt and
 * home texts and saving a screenshot. Native graphics mode makes the final draw produce real
 * pixels rather than an empty bitmap.
 */
package com.garnetor.carwashassistant

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.appcompat.app.AlertDialog
import com.garnetor.carwashassistant.module.main.MainActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start: the host's part (local server, settings, location permission, GPS fix), then
 * the manifest's launcher activity opened as a user opens the app; prints what the screen shows and
 * writes target/screens/home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @After
    fun stop() {
        // Koin and AppHost are stopped after each run so a later test in the same JVM can start
        // them afresh.
        stopKoin()
        AppHost.stop()
    }

    @Test
    fun start() {
        val server = AppHost.startServer()
        println("local server at http://127.0.0.1:${server.port}/")
        AppHost.switches()
        AppHost.grantLocation()

        // The activity comes from the manifest's launcher intent rather than being named, and the
        // cast fails if the launcher is not MainActivity.
        val launch = AppHost.app.packageManager.getLaunchIntentForPackage(AppHost.app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<out Activity>
        val home = Robolectric.buildActivity(type, launch).setup().get() as MainActivity
        // The cast expects the latest dialog to be an AlertDialog, and accepting it comes before
        // the fix.
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        println("privacy prompt: " + AppHost.texts(prompt.window!!.decorView).joinToString(" | "))
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        AppHost.giveFix()
        AppHost.idleUntil { home.employAdapter.itemCount > 0 }
        AppHost.idle()
        println("home screen:")
        AppHost.texts(home.window.decorView).forEach { println("  $it") }

        val root = home.window.decorView
        // createBitmap throws on a zero width or height, so the decor view must have been laid out
        // by now.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/home.png").apply { parentFile!!.mkdirs() }
        // PNG is lossless, so the quality of 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to ${file.absolutePath}")
    }
}
