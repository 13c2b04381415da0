package app.camera2

import android.os.Looper
import app.prefs.CameraPrefs
import com.oblevo.kiosk.until
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The preview-rotation override: the button's cycle, kept in DataStore for the next camera screen. */
@RunWith(RobolectricTestRunner::class)
class CameraRotationTest {
    private fun CameraViewModel.shows(rotation: Int) = until {
        shadowOf(Looper.getMainLooper()).idle()
        rotationOverride.value == rotation
    }

    @Test
    fun theOverrideCyclesThroughTheAnglesAndOutlivesTheViewModel() {
        val app = RuntimeEnvironment.getApplication()
        val vm = CameraViewModel(CameraPrefs(app), (app as com.oblevo.kiosk.ZhipaiApp).voicePlayer)
        vm.shows(-1) // automatic until one is kept
        RotateLambda(-1, 0, vm)()
        vm.shows(0)
        RotateLambda(270, 1, vm)() // after 270 comes automatic again
        vm.shows(-1)
        RotateLambda(90, 0, vm)()
        vm.shows(180)
        CameraViewModel(CameraPrefs(app), (app as com.oblevo.kiosk.ZhipaiApp).voicePlayer).shows(180)
    }
}
