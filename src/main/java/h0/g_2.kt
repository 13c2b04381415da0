package h0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Stands for an unidentified material3 composable that takes one content slot; no app job composes it. */
object g_2 {
    fun b(content: ComposableLambda, composer: Composer, changed: Int): Unit = throw UnsupportedOperationException("unidentified material3 composable")
}
