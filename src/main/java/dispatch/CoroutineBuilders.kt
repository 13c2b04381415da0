package dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** kotlinx-coroutines' withContext (BuildersKt) under the name TemplateLoader.java calls. */
suspend fun <T> execute(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
