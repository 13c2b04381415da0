package E0

/** ui-graphics' Painter under its minified name. */
typealias b_2 = androidx.compose.ui.graphics.painter.Painter
