package Q0

typealias DrawContext = androidx.compose.ui.graphics.drawscope.ContentDrawScope
