package Y2

import androidx.compose.runtime.Composer
import app.ui2.WindowSizes

/** The window-size scale as the compiled code reads it: b(composer).a = WindowSizes.current(composer).scale. */
class c_2(@JvmField val a: Float) {
    companion object {
        fun b(composer: Composer): c_2 = c_2(WindowSizes.current(composer).scale)
    }
}
