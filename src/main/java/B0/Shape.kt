package B0

typealias Shape = androidx.compose.ui.graphics.Shape
