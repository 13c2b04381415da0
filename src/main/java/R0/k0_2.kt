package R0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/** ui's CompositionLocalsKt: k = LocalLayoutDirection. */
object k0_2 {
    val k: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
}
