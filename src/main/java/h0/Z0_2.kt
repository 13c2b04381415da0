package h0

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** material3's OutlinedTextField constants (internal there): a = OutlinedTextFieldInnerPadding. */
object Z0_2 {
    val a: Dp = 4.dp
}
