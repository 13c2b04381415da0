package material

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.kiosk.ui.HomeComposableLambda
import composition.ComposableLambdas
import text.TextStyle

/** material3's content colour and text style for a block, in compiled form. */
object ContentStyles {
    /** Provides [color] (a packed Color) and [style] merged into the current text style to [content]. */
    fun provide(color: Long, style: TextStyle, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) =
        ComposableLambdas.restartable(composer, 1327513942, HomeComposableLambda(color, style, content, changed)) {
            CompositionLocalProvider(
                LocalContentColor provides Color(color.toULong()),
                LocalTextStyle provides LocalTextStyle.current.merge(style),
            ) { content(currentComposer, 0) }
        }
}
