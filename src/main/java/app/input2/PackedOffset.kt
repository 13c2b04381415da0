package app.input2

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/** ui-geometry's Offset.x of a packed offset. */
fun packedX(packed: Long): Float = unpackFloat1(packed)

/** ui-geometry's Offset.y of a packed offset. */
fun packedY(packed: Long): Float = unpackFloat2(packed)
