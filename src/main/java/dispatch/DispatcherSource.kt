package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx-coroutines' Dispatchers under the name TemplateLoader.java reads: ioDispatcher is Dispatchers.IO. */
object DispatcherSource {
    @JvmField val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
}
