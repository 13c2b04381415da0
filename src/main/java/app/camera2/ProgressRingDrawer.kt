/*
 * Draws a faint full ring, then an arc in color that starts at -90 degrees and sweeps segment
 * thirds of 360. Segment 1 gives 120 degrees and segment 3 a full circle, while values above 3
 * exceed 360.
 */
package app.camera2

import D0.Q
import D0.T
import D0.t0
import c3.E_2
import kotlin.jvm.internal.Lambda

class ProgressRingDrawer(@JvmField val color: Long, @JvmField val segment: Int) : Lambda<Any?>(1), p3.c_2 {
    override fun invoke(arg: Any?): Any? {
        val drawScope = arg as D0.d_2
        val strokeWidth = drawScope.Q(6f)
        // Faint full ring behind the progress arc.
        D0.d_2.T(drawScope, B0.s_2.b(0.12f, B0.s_2.c), 0.0f, 0L, D0.h_2(strokeWidth, 0.0f, 0, 0, 30), 110)
        val sweepAngle = segment.toFloat() / 3 * 360.0f
        val stroke = D0.h_2(strokeWidth, 0.0f, 1, 0, 26)
        D0.d_2.t0(drawScope, color, -90.0f, sweepAngle, 0L, 0L, stroke, 880)
        return E_2.a
    }
}
