package composehelpers

import androidx.compose.runtime.Composer

/** The same R8 outlines of the inline Layout as A.p_2, under readable names. */
object NodeHelpers {
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Any) = A.p_2.n(hash, composer, value, setter)

    fun startMaterialized(changed: Int, materializer: Any, updater: Any?, composer: Composer, key: Int) =
            A.p_2.p(changed, materializer, updater, composer, key)

    fun endNodeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
            A.p_2.s(composer, first, second, third, fourth)
}
