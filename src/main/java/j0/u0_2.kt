@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package j0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

/**
 * The runtime's SkippableUpdater(composer) for a layout node, as the inline Layout builds it; boxed
 * (typed Any) because ComposeUiNode is internal to ui: O0.X_2.i's materializer takes it boxed.
 */
fun u0_2(composer: Composer): Any = SkippableUpdater<ComposeUiNode>(composer)
