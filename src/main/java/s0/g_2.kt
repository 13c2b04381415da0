package s0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import j0.invokeComposable

/** runtime-saveable's SaveableStateHolderImpl (internal there), as its interface; d = SaveableStateProvider(key, content) in compiled form. */
typealias g_2 = androidx.compose.runtime.saveable.SaveableStateHolder

fun g_2.d(key: Any?, content: ComposableLambda, composer: Composer, changed: Int) =
    composer.invokeComposable { SaveableStateProvider(key!!) { content.invoke(currentComposer, 0) } }
