package startup

import android.app.Activity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/** core-splashscreen's splash screen, installed on the activity before its content. */
open class SplashScreenInit(private val activity: Activity) {
    open fun install() {
        activity.installSplashScreen()
    }
}
