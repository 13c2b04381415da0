package app.dimens

import androidx.compose.runtime.Composable
import app.ui2.AppWindowSizes
import app.ui2.WindowSizeClass

/** The sizes for the current window. */
@Composable
fun adaptiveDimens(): WindowSizeClass = AppWindowSizes.current
