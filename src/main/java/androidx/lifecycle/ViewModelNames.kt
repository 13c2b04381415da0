package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

// lifecycle's classes under the minified names the camera screen declares them by.

/** ViewModelStoreOwner */
typealias g0_2 = ViewModelStoreOwner
/** ViewModelProvider.Factory */
typealias b0_2 = ViewModelProvider.Factory
/** HasDefaultViewModelProviderFactory; a() = defaultViewModelCreationExtras */
typealias j_2 = HasDefaultViewModelProviderFactory
fun j_2.a(): CreationExtras = defaultViewModelCreationExtras
/** ViewModel */
typealias Y_2 = ViewModel
/** LifecycleOwner */
typealias t_2 = LifecycleOwner
