package cutout

import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

object CutoutMode {
    /** The kiosk draws into the display cutout on the short edges. */
    @RequiresApi(Build.VERSION_CODES.P)
    fun configure(attrs: WindowManager.LayoutParams) {
        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
