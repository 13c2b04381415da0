package dimens

import androidx.compose.ui.unit.Dp

/** A panel's padding, horizontal and vertical. */
class ScreenPadding(val horizontal: Dp, val vertical: Dp)
