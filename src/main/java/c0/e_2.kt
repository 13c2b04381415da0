/*
 * Shape helpers over foundation's RoundedCornerShape; both the property a and the function a()
 * give fully rounded ends.
 */
package c0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** foundation's RoundedCornerShapeKt: a = CircleShape, b = RoundedCornerShape(size). */
object e_2 {
    /**
     * CircleShape is itself a RoundedCornerShape at 50 percent, so it fits this type.
     */
    val a: RoundedCornerShape = CircleShape

    /**
     * A Float is read as dp, so b(8f) equals b(8.dp).
     */
    fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
    fun b(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

    /** RoundedCornerShape(50%), the pill */
    fun a(): RoundedCornerShape = RoundedCornerShape(50)
}
