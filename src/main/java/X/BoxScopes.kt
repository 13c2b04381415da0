package X

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** BoxScope.align: a(modifier, alignment) = modifier.align(alignment). */
fun q_2.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
