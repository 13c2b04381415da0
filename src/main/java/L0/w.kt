@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package L0

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap

/** foundation's NearestRangeKeyIndexMap(range, content) (internal to foundation). */
fun w(range: IntRange, content: LazyLayoutIntervalContent<*>): Any = NearestRangeKeyIndexMap(range, content)
