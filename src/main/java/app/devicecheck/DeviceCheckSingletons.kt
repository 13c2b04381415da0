package app.devicecheck

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The compiler's ComposableSingletons for this file: the retest button's label content. */
object DeviceCheckSingletons {
    val retestContent: ComposableLambda = composableLambdaInstance(-1592398346, false, RetestButton)
}
