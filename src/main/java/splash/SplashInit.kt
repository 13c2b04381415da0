package splash

import android.app.Activity
import startup.SplashScreenInit

/** The splash screen on API 31 and later, where core-splashscreen hands it to the system's. */
class SplashInit(activity: Activity) : SplashScreenInit(activity)
