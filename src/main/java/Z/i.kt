@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Z

/** foundation's LazyGridIntervalContent (internal to foundation). */
internal typealias i = androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
