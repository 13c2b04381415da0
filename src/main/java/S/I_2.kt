package S

import androidx.compose.runtime.Composer

/** Stands for animation-core's InfiniteTransition run step (internal there): a(changed, composer). No app job runs through it. */
abstract class I_2 {
    abstract fun a(changed: Int, composer: Composer)
}
