package R0

import androidx.compose.ui.Modifier

/** ui's InspectableValueKt: q = modifier.then(other) (inspectableWrapper without inspector info). */
object K_2 {
    fun q(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)
}
