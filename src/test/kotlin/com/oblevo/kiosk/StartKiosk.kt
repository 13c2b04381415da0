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
 * (CAMERA granted), the main looper run for -Dkiosk.seconds (15). Prints each route and the texts
 * on screen, and saves each screen to target/screens/. -Dkiosk.taps="text;text;…" plays the
 * visitor: each time the screen has settled it taps the next text or content description ("*" the
 * middle of the screen) and prints it. Not a test; run it by name (README).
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
        val end = System.currentTimeMillis() + 1000L * (System.getProperty("kiosk.seconds") ?: "15").toLong()
        while (System.currentTimeMillis() < end) {
            idle(50)
            val screen = route() to activity.allTexts()
            if (screen == shown && taps.isNotEmpty() && ++settled >= 30) {
                val text = taps.removeFirst()
                settled = 0
                println(if (runCatching { activity.tapText(text) }.isSuccess) "tap: $text" else "tap: $text (not on screen)")
            }
            if (screen != shown) {
                settled = 0
                shown = screen
                println("route: ${screen.first}  texts: ${screen.second}")
                val view = activity.window.decorView
                val file = File(dir, "screen-${dir.list()!!.size + 1}.png")
                runCatching {
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    view.draw(Canvas(bitmap))
                    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }.onSuccess { println("saved: $file") }.onFailure { println("no screenshot: $it") }
            }
            Thread.sleep(20)
        }
    }
}
