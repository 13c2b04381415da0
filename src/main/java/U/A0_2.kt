package U

/** foundation's ScrollableState. */
typealias A0_2 = androidx.compose.foundation.gestures.ScrollableState
