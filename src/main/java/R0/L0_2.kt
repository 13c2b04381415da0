@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package R0

import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.semantics.ScrollAxisRange

/** ui's ScrollObservationScope (internal to ui). */
internal typealias L0_2 = ScrollObservationScope

/** semanticsNodeId */
internal val L0_2.A: Int get() = semanticsNodeId

/** oldXValue */
internal var L0_2.C: Float?
    get() = oldXValue
    set(value) { oldXValue = value }

/** oldYValue */
internal var L0_2.H: Float?
    get() = oldYValue
    set(value) { oldYValue = value }

/** horizontalScrollAxisRange */
internal val L0_2.L: ScrollAxisRange? get() = horizontalScrollAxisRange

/** verticalScrollAxisRange */
internal val L0_2.M: ScrollAxisRange? get() = verticalScrollAxisRange

/** ScrollAxisRange.value */
val ScrollAxisRange.a: () -> Float get() = value
