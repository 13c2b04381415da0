/*
 * A ViewModel factory that ignores the creation extras, passes the requested Java class to
 * createViewModel and casts the result unchecked to T.
 */
package app.provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ScopeFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return createViewModel(modelClass.java) as T
    }
}
