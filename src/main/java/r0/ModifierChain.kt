package r0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The runtime's composableLambdaInstance(key, tracked, block) under the name the code calls; typed
 * as the composable function the ComposableLambda is at run time.
 */
@Suppress("UNCHECKED_CAST")
fun ModifierChain(key: Int, block: Any, tracked: Boolean): @Composable () -> Unit =
    composableLambdaInstance(key, tracked, block) as @Composable () -> Unit
