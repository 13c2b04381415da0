package B0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color

/** ui-graphics' BlendModeColorFilter(color, blendMode, nativeColorFilter) (its 3-argument form is internal); mode 5 = SrcIn. */
fun l_2(color: Long, mode: Int, nativeColorFilter: android.graphics.ColorFilter): BlendModeColorFilter =
    BlendModeColorFilter(Color(color.toULong()), if (mode == 5) BlendMode.SrcIn else BlendMode.SrcOver)
