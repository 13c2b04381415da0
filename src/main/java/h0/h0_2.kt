package h0

import androidx.compose.ui.unit.dp

/** material3's largest menu width. */
object h0_2 {
    val b = 280.dp
}
