package c0

/** foundation's RoundedCornerShape under its minified name. */
typealias d_2 = androidx.compose.foundation.shape.RoundedCornerShape
