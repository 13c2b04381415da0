package Y

import androidx.compose.runtime.Composer

/** Stands for foundation's LazyListInterval: [c] its item content, d(scope, index, composer, changed). */
class e_2(@JvmField val c: Item) {
    fun interface Item {
        fun d(scope: Any?, index: Int, composer: Composer, changed: Int)
    }
}
