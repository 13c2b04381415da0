/*
 * Sets up the only activity: it installs a splash handler chosen by API level, keeps the screen
 * on, hides the system bars in sticky immersive mode, asks for camera permission if it is missing,
 * and then shows the KioskNavHost composable. The same window setup runs again whenever the window
 * regains focus, so full screen comes back after something else, such as the permission prompt,
 * has held focus.
 */
package com.oblevo.kiosk

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import cutout.CutoutMode
import dagger.hilt.android.AndroidEntryPoint
import logs.LoggerHolder
import perms.PermissionChecks
import splash.SplashInit
import startup.SplashScreenInit

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) SplashInit(this) else SplashScreenInit(this)).install()
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Cutout settings exist only from API 28 (P). The attributes are read, changed in place by
        // CutoutMode and assigned back, because the window applies them only on assignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attrs = window.attributes
            CutoutMode.configure(attrs)
            window.attributes = attrs
        }
        // Content is laid out behind the status and navigation bars, which are hidden.
        // IMMERSIVE_STICKY lets a swipe show the bars for a moment before they hide again.
        window.decorView.systemUiVisibility = (
            android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                android.view.View.SYSTEM_UI_FLAG_FULLSCREEN or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            )

        // Request camera permission
        if (PermissionChecks.check(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            LoggerHolder.logger.d()
            // The answer arrives later in permissionLauncher's callback. setContent below runs
            // whether or not the permission is granted.
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }

        setContent {
            KioskNavHost()
        }
    }

    /**
     * This is a field initializer so that registration happens before the activity starts, which
     * registerForActivityResult requires. The callback only logs the outcome.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            LoggerHolder.logger.tag("MainActivity").i("Camera permission granted")
        } else {
            LoggerHolder.logger.tag("MainActivity").i("Camera permission denied")
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplies the same flags as onCreate, and only on gaining focus. If either block
        // changes, keep the two in step.
        if (hasFocus) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val attrs = window.attributes
                CutoutMode.configure(attrs)
                window.attributes = attrs
            }
            window.decorView.systemUiVisibility = (
                android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    android.view.View.SYSTEM_UI_FLAG_FULLSCREEN or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )
        }
    }
}
