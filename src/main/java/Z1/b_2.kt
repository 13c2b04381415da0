/*
 * Reads the nearest view-model store owner in the composition.
 */
package Z1

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import j0.invokeComposable

/** lifecycle-viewmodel-compose's LocalViewModelStoreOwner: a = current. */
object b_2 {
    /**
     * This is null when nothing up the tree provides an owner.
     */
    fun a(composer: Composer): ViewModelStoreOwner? = composer.invokeComposable { LocalViewModelStoreOwner.current }
}
