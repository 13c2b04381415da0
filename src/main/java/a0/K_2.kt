package a0

import j0.invokeComposable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder

/** foundation's lazy saveable state holder: it hands each item to the holder published in [b]. */
class K_2 : SaveableStateHolder {
    val b = mutableStateOf<SaveableStateHolder?>(null)

    @Composable
    override fun SaveableStateProvider(key: Any, content: @Composable () -> Unit) = b.value!!.SaveableStateProvider(key, content)

    override fun removeState(key: Any) {
        b.value?.removeState(key)
    }

    /** SaveableStateProvider(key, content) in compiled form */
    fun d(key: Any?, content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.invokeComposable { SaveableStateProvider(key!!) { content.invoke(androidx.compose.runtime.currentComposer, 0) } }
}
