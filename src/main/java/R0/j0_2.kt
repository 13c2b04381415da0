package R0

import androidx.compose.runtime.Composer

/** Stands for ui's AbstractComposeView as R8 left its Content call: a(changed, composer). No app job composes through it. */
abstract class j0_2 {
    abstract fun a(changed: Int, composer: Composer)
}
