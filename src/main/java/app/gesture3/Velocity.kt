package app.gesture3

import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/** ui-unit's Velocity as its packed value (private there): Zero packs (0, 0); [value] is the packed value a boxed one unboxes to. */
class Velocity(val packedValue: Long) {
    val value: Long get() = packedValue

    companion object {
        val Zero = Velocity(0L)
    }
}

/** ui-unit's Velocity.minus on packed velocities. */
fun subtractVelocity(a: Long, b: Long): Long = packFloats(unpackFloat1(a) - unpackFloat1(b), unpackFloat2(a) - unpackFloat2(b))
