package v0

import androidx.compose.ui.Modifier

/** ui's Modifier companion (the empty Modifier). */
object l_2 {
    val b: Modifier = Modifier
}
