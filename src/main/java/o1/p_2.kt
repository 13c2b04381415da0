package o1

import androidx.compose.runtime.Composer

/** Stands for ui's DialogLayout (private there) as R8 left its Content call: a(changed, composer). No app job composes through it. */
abstract class p_2 {
    abstract fun a(changed: Int, composer: Composer)
}
