package B0

typealias Painter = androidx.compose.ui.graphics.painter.Painter
