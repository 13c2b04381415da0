package U

/** foundation's Orientation. */
typealias e0_2 = androidx.compose.foundation.gestures.Orientation
