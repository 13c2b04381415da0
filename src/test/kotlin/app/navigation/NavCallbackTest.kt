/*
 * Builds a real NavHostController whose graph holds the fifteen routes as empty composables. It
 * then walks NavCallback step numbers and RouteCallback indices one after another, checking the
 * back stack and OrderHolder after each. Every step shares one controller and one OrderHolder, so
 * each assertion depends on the stack the earlier steps left behind, and reordering lines changes
 * where the later steps start from.
 */
package app.navigation

import android.app.Application
import android.graphics.Bitmap
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import com.oblevo.kiosk.data.model.DeviceConfigResp
import com.oblevo.kiosk.data.model.TemplateItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Each NavCallback / RouteCallback step on a controller holding the app's 15 routes, start "splash". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavCallbackTest {
    private val routes = listOf("splash", "home", "camera", "preview", "frame", "payment", "generating", "print",
        "result", "album", "screensaver", "error", "edit", "view", "remote")
    /**
     * ComposeNavigator has to be registered before the graph is set, because composable
     * destinations are created through it.
     */
    private val nc = NavHostController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "splash") { routes.forEach { composable(it) {} } }
    }

    private fun step(n: Int) = NavCallback(nc, n).invoke()
    /**
     * The back stack as route strings, dropping entries that have no route, such as the graph
     * itself.
     */
    private fun stack() = nc.currentBackStack.value.mapNotNull { it.destination.route }

    @Test
    fun everyStepMakesItsTransition() {
        step(23); assertEquals(listOf("splash"), stack())                     // no idle return from splash
        step(0); assertEquals(listOf("screensaver"), stack())
        step(3); assertEquals(listOf("home"), stack())
        val template = TemplateItem(id = "101")
        // RouteCallback index 0 stores the template in OrderHolder and pushes camera; index 1
        // stores the photo.
        RouteCallback(nc, 0).invoke(template); assertEquals(listOf("home", "camera"), stack())
        assertSame(template, OrderHolder.selectedTemplate)
        val photo = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        RouteCallback(nc, 1).invoke(photo); assertSame(photo, OrderHolder.capturedPhoto)
        step(12); step(10); assertEquals(listOf("home"), stack())             // preview back, camera back
        step(9); step(8); assertEquals(listOf("home"), stack())               // remote and its back
        nc.navigate("camera"); RouteCallback(nc, 1).invoke(photo)
        // With camera and preview on the stack, steps 11 and 13 push frame and then payment.
        step(11); step(13); assertEquals(listOf("home", "camera", "preview", "frame", "payment"), stack())
        step(16); assertEquals(listOf("home"), stack())                       // reselect a template
        nc.navigate("payment"); OrderHolder.orderNo = "K1"
        step(17); assertEquals(listOf("home"), stack()); assertNull(OrderHolder.orderNo) // abandon

        nc.navigate("payment"); step(15); assertEquals("generating", stack().last())
        OrderHolder.deviceConfig = DeviceConfigResp(canPrint = true)
        // With canPrint true, step 18 goes from generating to print. Further down, with canPrint
        // false, the same step goes straight to result and leaves only home beneath it.
        step(18); assertEquals(listOf("home", "payment", "generating", "print"), stack())
        step(19); assertEquals("generating", stack().last())
        step(18); step(20); assertEquals(listOf("home", "result"), stack())
        OrderHolder.deviceConfig = DeviceConfigResp(canPrint = false)
        nc.navigate("generating"); step(18); assertEquals(listOf("home", "result"), stack())
        // Step 22 pushes edit over result and step 5 returns to result; on the next line, steps
        // 22, 6 and 21 together end at home alone.
        step(22); assertEquals("edit", stack().last()); step(5); assertEquals("result", stack().last())
        step(22); step(6); step(21); assertEquals(listOf("home"), stack())

        nc.navigate("album"); step(2); nc.navigate("view"); step(7); assertEquals(listOf("home"), stack())

        // idle: from any route but splash and screensaver, back to a fresh screensaver
        nc.navigate("camera"); OrderHolder.orderNo = "K2"
        // The idle step also clears the order number, and a second idle step taken on the
        // screensaver keeps a single entry.
        step(23); assertEquals(listOf("screensaver"), stack()); assertNull(OrderHolder.orderNo)
        step(23); assertEquals(listOf("screensaver"), stack())

        // the error page and its restart
        nc.navigate("splash") { popUpTo("screensaver") { inclusive = true } }
        // Splash replaced the screensaver just above, so step 1 starts from splash and leaves only
        // error; step 4 from error restarts at splash alone.
        step(1); assertEquals(listOf("error"), stack())
        step(4); assertEquals(listOf("splash"), stack())
    }
}
