package d1

import androidx.compose.ui.text.font.FontWeight

/** ui-text's FontWeight companion: T is taken as SemiBold (the weight constant the code names; a guess). */
object z_2 {
    val T: FontWeight = FontWeight.SemiBold
}
