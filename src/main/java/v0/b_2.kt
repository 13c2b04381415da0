package v0

import androidx.compose.ui.Alignment

/** ui's Alignment companion: the alignments the code names. */
object b_2 {
    val W: Alignment.Horizontal = Alignment.Start
    val X: Alignment.Horizontal = Alignment.CenterHorizontally
    val H: Alignment = Alignment.Center
    val T: Alignment.Vertical = Alignment.Top
    val U: Alignment.Vertical = Alignment.CenterVertically
    val A: Alignment = Alignment.TopStart
    val B: Alignment = Alignment.TopCenter
}
