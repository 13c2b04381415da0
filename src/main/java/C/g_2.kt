package C

import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import j0.invokeComposable
import kotlinx.coroutines.CoroutineScope

/** lifecycle-viewmodel-compose and runtime statics merged by R8. */
object g_2 {
    /** viewModel(modelClass, owner, key = null, factory, extras) */
    @Suppress("UNCHECKED_CAST")
    fun G(modelClass: Class<*>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): ViewModel =
        composer.invokeComposable { viewModel(modelClass as Class<ViewModel>, owner, null, factory, extras) }

    /** rememberCoroutineScope() */
    fun C(composer: Composer): CoroutineScope = composer.invokeComposable { rememberCoroutineScope() }
}
