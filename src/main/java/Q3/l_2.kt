package Q3

import j0.invokeComposable

import A0.c_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/** ui-geometry's Rect(offset, size). */
object l_2 {
    fun f(offset: c_2, size: Size): Rect = Rect(Offset(c_2.d(offset.a), Float.fromBits(offset.a.toInt())), size)

    /** foundation-layout's Spacer(modifier) */
    fun h(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        composer.invokeComposable { androidx.compose.foundation.layout.Spacer(modifier) }

    /** An unidentified no-argument library composable; no app job composes it. */
    fun j(changed: Int, composer: androidx.compose.runtime.Composer): Unit = throw UnsupportedOperationException("unidentified library composable")
}
