package d0

import androidx.compose.runtime.Composer

/** Stands for foundation's text-field selection composables (internal there), over the f0.H_2 stand-in; no app job composes them. */
object O_2 {
    fun d(modifier: androidx.compose.ui.Modifier, manager: f0.H_2, content: Any, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("foundation's text-field selection is internal")

    fun e(manager: f0.H_2, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("foundation's text-field selection is internal")
}
