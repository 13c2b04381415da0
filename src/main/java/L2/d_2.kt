package L2

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** foundation's cursor-handle draw step (drawWithCache's onDrawWithContent): content, then the tinted handle image. */
class d_2(val radius: Float, val image: ImageBitmap, val colorFilter: ColorFilter) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        with(scope as ContentDrawScope) {
            drawContent()
            drawImage(image, colorFilter = colorFilter)
        }
        return Unit
    }
}
