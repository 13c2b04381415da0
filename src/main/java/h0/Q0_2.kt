package h0

import androidx.compose.ui.unit.dp

/** material3's smallest menu width. */
object Q0_2 {
    val b = 112.dp
}
