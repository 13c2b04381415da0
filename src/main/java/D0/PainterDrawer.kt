package D0

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter

/** Draws a painter over the content (the library helper is unidentified; the shape is not applied). */
object PainterDrawer {
    fun draw(scope: ContentDrawScope, painter: Painter, shape: Shape) = with(painter) { scope.draw(scope.size) }
}
