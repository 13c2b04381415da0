package app.compose3

/** foundation's Orientation. */
typealias Orientation = androidx.compose.foundation.gestures.Orientation
