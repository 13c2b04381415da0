package nestedscroll

import androidx.compose.ui.modifier.modifierLocalOf

/** ui's ModifierLocalNestedScroll (internal there, and gone from ui 1.7): the parent node, typed with this package's node. */
internal val ModifierLocalNestedScroll = modifierLocalOf<NestedScrollNode?> { null }
