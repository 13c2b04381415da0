package app.dimens

import androidx.compose.runtime.Composable
import app.ui2.WindowSizeClass
import app.ui2.rememberWindowSizeClass

/** The sizes for the current window. */
@Composable
fun adaptiveDimens(): WindowSizeClass = rememberWindowSizeClass()
