package com.oblevo.kiosk

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import app.remote.BackendStandIn
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start, with Robolectric as the host: the backend stand-in, then ZhipaiApp and MainActivity
 * (CAMERA granted), the main looper run for -Dkiosk.seconds (15), the window drawn at each step.
 * Prints each route and the texts on screen, and saves each screen to target/screens/ when its
 * texts change and once it has settled. -Dkiosk.taps="text;text;…" plays the visitor: each time
 * the screen has settled it taps the next text or content description ("*" the middle of the
 * screen) and prints it. Not a test; run it by name (README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land")
class StartKiosk {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendStandIn()
    }

    @get:Rule val fresh = FreshRecomposerRule()

    @Test
    fun run() {
        val route = routeLog()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dir = File("target/screens").apply { mkdirs() }
        var shown = "" to emptyList<String>()
        val taps = ArrayDeque((System.getProperty("kiosk.taps") ?: "").split(';').filter { it.isNotBlank() })
        var settled = 0
        val view = activity.window.decorView
        val bitmap by lazy { Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888) } // once laid out
        fun save() {
            val file = File(dir, "screen-${dir.list()!!.size + 1}.png")
            runCatching { file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
                .onSuccess { println("saved: $file") }.onFailure { println("no screenshot: $it") }
        }
        val end = System.currentTimeMillis() + 1000L * (System.getProperty("kiosk.seconds") ?: "15").toLong()
        while (System.currentTimeMillis() < end) {
            idle(50)
            // the window is drawn at each step, as a device draws it every frame (Coil's AsyncImage loads once drawn)
            runCatching { view.draw(Canvas(bitmap)) }.onFailure { println("not drawn: $it") }
            val screen = route() to activity.allTexts()
            if (screen == shown && ++settled == 30) {
                save() // settled: what loaded since the texts changed shows too
                taps.removeFirstOrNull()?.let { text ->
                    settled = 0
                    println(if (runCatching { activity.tapText(text) }.isSuccess) "tap: $text" else "tap: $text (not on screen)")
                }
            }
            if (screen != shown) {
                settled = 0
                shown = screen
                println("route: ${screen.first}  texts: ${screen.second}")
                save()
            }
            Thread.sleep(20)
        }
    }
}
