package R0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/** ui's CompositionLocalsKt: k = LocalLayoutDirection. */
object k0_2 {
    val k: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection

    /** ui's ProvideCommonCompositionLocals(owner, uriHandler, content) (internal, over ui's internal Owner); no app job composes through it. */
    fun a(owner: Q0.d0_2, uriHandler: a0_2, content: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int): Unit =
        throw UnsupportedOperationException("ui's Owner is internal")
}
