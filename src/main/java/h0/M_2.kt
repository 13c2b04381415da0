package h0

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgeDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import j0.invokeComposable

/**
 * material3's BadgeKt: a = Badge(modifier, containerColor, contentColor, content). R8 dropped the
 * default mask; the code leaves all three leading arguments defaulted, so placeholders (null, 0L)
 * take the library default. The content gets the row scope as an X.Y_2.
 */
object M_2 {
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Any?, containerColor: Any?, contentColor: Any?, content: Any?, composer: Composer, changed: Int) {
        composer.invokeComposable {
            val container = containerColor as? Color ?: BadgeDefaults.containerColor
            Badge(
                    modifier = modifier as? Modifier ?: Modifier,
                    containerColor = container,
                    contentColor = contentColor as? Color ?: androidx.compose.material3.contentColorFor(container),
                    content = if (content == null) null else {
                        { (content as ComposableLambda).invoke(X.Y_2(this), currentComposer, 0) }
                    }
            )
        }
    }

    /** BadgedBox(badge, modifier, content) */
    fun b(badge: ComposableLambda, modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
        composer.invokeComposable {
            androidx.compose.material3.BadgedBox({ badge.invoke(this, currentComposer, 0) }, modifier) {
                content.invoke(this, currentComposer, 0)
            }
        }
    }
}
