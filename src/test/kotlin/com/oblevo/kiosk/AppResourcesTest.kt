/*
 * Checks, under Robolectric with a bare Application so nothing of the kiosk starts, that the
 * packaged manifest and resources can be read: the package name, the app label string, three
 * requested permissions, and which activity answers the launcher intent.
 */
package com.oblevo.kiosk

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's own manifest and resource table (aapt's R and resources.ap_) load under Robolectric. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // resources only: no app start, no backend
class AppResourcesTest {
    @Test
    fun manifestAndResourcesLoad() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("com.oblevo.kiosk", app.packageName)
        assertEquals("智拍", app.getString(R.string.app_name))

        val pm = app.packageManager
        // requestedPermissions is null when the manifest asks for none, so orEmpty turns that into
        // an empty set and the containsAll check fails instead of throwing.
        val permissions = pm.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty().toSet()
        assertTrue(permissions.toString(), permissions.containsAll(listOf(Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CAMERA)))

        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // With no launcher activity the safe-call chain yields null, so the assertion fails by
        // comparing against null.
        assertEquals("com.oblevo.kiosk.MainActivity", pm.resolveActivity(launcher, 0)?.activityInfo?.name)
    }
}
