package app.extras

import androidx.lifecycle.viewmodel.CreationExtras

/** lifecycle's CreationExtras.Key, under the name DefaultProvider.java implements (Java sees no typealias). */
interface ExtrasKey<T> : CreationExtras.Key<T>
