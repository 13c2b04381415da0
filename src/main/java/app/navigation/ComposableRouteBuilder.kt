/*
 * Builds the content for one navigation destination. The index fixed at construction picks which
 * screen to compose. Each screen gets NavCallback or RouteCallback objects whose step numbers
 * decide what happens when the screen fires them. invoke wraps Content through
 * ComposableLambdas.compose, so one instance can be handed over as a four-argument function.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.camera2.CameraComposables
import app.input.InputScreens
import app.task.TaskScreens
import app.ui.sticker.FrameStickerUi
import b2.h_2
import b2.y_2
import common.ErrorScreens
import composition.ComposableLambdas
import app.payment.PaymentComposables
import R.j_2
import result.ResultScreens
import screens.BackScreens
import screens.ScreensaverScreens
import startup.SplashScreens

/**
 * The same navController goes into every callback this instance creates, so all of a screen's
 * actions work on one controller.
 */
class ComposableRouteBuilder(private val navController: y_2, private val index: Int) : Function4<j_2, h_2, Composer, Int, Unit> {
    /** The route content as navigation-compose calls it: compiled form, with the composer and change flags. */
    override fun invoke(scope: j_2, entry: h_2, composer: Composer, changed: Int) =
        ComposableLambdas.compose(composer) { Content(scope, entry) }

    @Composable
    fun Content(scope: j_2, entry: h_2) {
        // Each branch pairs a screen with fixed callback steps. For example, index 6 gives the
        // splash screen steps 0 and 1, which call j with "screensaver" and STEP_1 and with "error"
        // and STEP_3. Any index outside 0..12, negatives included, composes ResultScreen.
        when (index) {
            0 -> BackScreens.BackScreen(NavCallback(navController, 2), null)
            1 -> ScreensaverScreens.ScreensaverScreen(NavCallback(navController, 3), null)
            2 -> ErrorScreens.RestartScreen(NavCallback(navController, 4))
            3 -> ScreensaverScreens.DualBackScreen(NavCallback(navController, 5), NavCallback(navController, 6), null)
            4 -> InputScreens.ReturnScreen(NavCallback(navController, 7), null)
            5 -> InputScreens.CloseableScreen(NavCallback(navController, 8), null)
            6 -> SplashScreens.SplashScreen(NavCallback(navController, 0), NavCallback(navController, 1), null)
            // Only this branch passes a RouteCallback. Step 1 stores the captured Bitmap in
            // OrderHolder.capturedPhoto before opening "preview", and this call also supplies
            // currentComposer and 0 itself.
            7 -> CameraComposables.CameraScreen(RouteCallback(navController, 1), NavCallback(navController, 10), null, currentComposer, 0)
            8 -> TaskScreens.PreviewScreen(NavCallback(navController, 11), NavCallback(navController, 12))
            9 -> FrameStickerUi.stickerScreen(NavCallback(navController, 13), NavCallback(navController, 14), null)
            // Step 16 goes on only when n("home", false, false) returns true. Step 17 resets
            // OrderHolder before going to "home".
            10 -> PaymentComposables.PaymentScreen(NavCallback(navController, 15), NavCallback(navController, 16), NavCallback(navController, 17), null)
            11 -> InputScreens.GeneratingScreen(NavCallback(navController, 18), null)
            12 -> TaskScreens.PrintScreen(NavCallback(navController, 19), NavCallback(navController, 20), null)
            else -> ResultScreens.ResultScreen(NavCallback(navController, 21), NavCallback(navController, 22), null)
        }
    }
}
