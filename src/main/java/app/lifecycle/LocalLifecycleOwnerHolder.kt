/*
 * Resolves the composition local for the lifecycle owner once. It looks up Compose UI's getter by
 * reflection and falls back to a static local whose default throws when no owner is provided.
 */
package app.lifecycle

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

object LocalLifecycleOwnerHolder {
    // Reuse the Compose UI local unless it is marked deprecated there.
    @Suppress("UNCHECKED_CAST")
    val localLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner> = runCatching {
        // Any failure here ends in the local fallback, whether a missing class, a missing method
        // or an invocation error. The same holds when the result is not a
        // ProvidableCompositionLocal.
        val classLoader = LifecycleOwner::class.java.classLoader!!
        val method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
            .getMethod("getLocalLifecycleOwner")
        if (method.annotations.any { it is Deprecated }) {
            null
        } else {
            method.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner>
        }
    }.getOrNull() ?: staticCompositionLocalOf<LifecycleOwner>(DefaultLocalLifecycleOwner.DEFAULT)
}
