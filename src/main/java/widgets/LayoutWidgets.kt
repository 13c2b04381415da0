package widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composition.ComposableLambdas

/** foundation's Spacer in compiled form; components.Spacers is this object. */
object LayoutWidgets {
    fun spacer(composer: Composer, modifier: Modifier) = ComposableLambdas.compose(composer) { Spacer(modifier) }
}
