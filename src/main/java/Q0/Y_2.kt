@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.NodeCoordinator

/** ui's NodeCoordinator (internal to ui). */
internal typealias Y_2 = NodeCoordinator

/** wrappedBy */
internal val Y_2.W: Y_2? get() = wrappedBy

/** placementScope */
internal val Y_2.T: Placeable.PlacementScope get() = placementScope

/**
 * The draw of the coordinator's draw modifiers on the canvas. The library's own step
 * (drawContainedDrawModifiers) is private, so this draws through the coordinator's draw, which
 * runs it.
 */
internal fun Y_2.E0(canvas: Canvas) = draw(canvas, null)
