/*
 * Runs one of four drawing or placement jobs picked by selector, and color and source mean
 * something different in each. In branch 0, color is paired with a state holder, and three
 * horizontal lines are drawn at a height taken from its value. Branch 1 places a placeable at a
 * packed position, and branch 2 passes a float read from a supplier to D0.d_2.i0. In branch 3,
 * color holds a packed label size and source an X.Q_2, and the content is drawn between paired
 * calls on drawContext.z() that take a rectangle around the label.
 */
package app.camera2

import D0.Q
import D0.h
import D0.i0
import D0.j
import O0.O_2
import O0.P_2
import Q0.G_2
import X.Q_2
import X.a
import c3.E_2
import h0.Z0_2
import j0.M0_2
import kotlin.jvm.internal.Lambda

class EffectDrawer(@JvmField val selector: Int, @JvmField val color: Long, @JvmField val source: Any?) : Lambda<Any?>(1), p3.c_2 {

    /**
     * Fixes selector 1, storing the packed position in color and the placeable in source.
     */
    constructor(placeable: P_2, position: Long) : this(1, position, placeable)

    override fun invoke(arg: Any?): Any? {
        when (selector) {
            0 -> {
                // Scan line with a soft band above and below it.
                val drawScope = arg as D0.d_2
                val height = A0.f.b(drawScope.h())
                // The state value is scaled by the draw height, so a value of 0.25 on a height of
                // 800 gives a curtain at 200.
                val curtain = ((source as M0_2).value as Number).toFloat() * height
                val bandWidth = drawScope.Q(22f)
                val baseColor = color
                val upperColor = B0.s_2.b(0.14f, baseColor)
                // The two bands sit one band width above and below the curtain. If Q(22f) yields
                // 66 and the curtain is at 200, they are drawn at 134 and 266, each in the base
                // color passed through B0.s_2.b with 0.14.
                val upperY = curtain - bandWidth
                D0.d_2.j(drawScope, upperColor, Q3.d_2.j(0.0f, upperY), Q3.d_2.j(A0.f.d(drawScope.h()), upperY), bandWidth, 0, 496)
                val lowerColor = B0.s_2.b(0.14f, baseColor)
                val lowerY = curtain + bandWidth
                D0.d_2.j(drawScope, lowerColor, Q3.d_2.j(0.0f, lowerY), Q3.d_2.j(A0.f.d(drawScope.h()), lowerY), bandWidth, 0, 496)
                // The centre line is drawn last, over both bands, with a stroke width from Q(2f).
                D0.d_2.j(drawScope, B0.s_2.b(0.5f, B0.s_2.c), Q3.d_2.j(0.0f, curtain), Q3.d_2.j(A0.f.d(drawScope.h()), curtain), drawScope.Q(2f), 0,
                    496)
                return E_2.a
            }
            1 -> {
                val placementScope = arg as O_2
                val position = color
                O_2.f(placementScope, source as P_2, position)
                return E_2.a
            }
            2 -> {
                val drawScope = arg as D0.d_2
                // source must be a p3.a_2 whose result is a Number, and it is called again on
                // every invocation.
                val floatValue = ((source as p3.a_2).invoke() as Number).toFloat()
                D0.d_2.i0(drawScope, color, 0L, 0L, floatValue, 118)
                return E_2.a
            }
            else -> {
                val layoutScope = arg as G_2
                val labelSize = color
                val labelWidth = A0.f.d(labelSize)
                // A label width of zero or less skips the surrounding calls and runs
                // layoutScope.b() directly.
                if (labelWidth > 0.0f) {
                    // Clips out the region behind the label before drawing the content.
                    val padding = layoutScope.Q(Z0_2.a)
                    val layoutDirection = layoutScope.layoutDirection
                    val start = layoutScope.Q((source as Q_2).a(layoutDirection)) - padding
                    val two = 2f
                    // The span covers the label plus padding on both sides. With start 10,
                    // labelWidth 50 and padding 4, right is 10 + 50 + 8 = 68.
                    var right = padding * two + (labelWidth + start)
                    val canvasScope = layoutScope.A
                    // For Rtl the span is mirrored against the canvas width. With width 400 and
                    // right 68, left becomes 332, and right is then rewritten as 400 minus
                    // r3.a_2.l(start, 0.0f).
                    val left = if (layoutScope.layoutDirection == k1.l_2.Rtl) {
                        A0.f.d(canvasScope.h()) - right
                    } else {
                        r3.a_2.l(start, 0.0f)
                    }
                    if (layoutScope.layoutDirection == k1.l_2.Rtl) {
                        right = A0.f.d(canvasScope.h()) - r3.a_2.l(start, 0.0f)
                    }
                    val labelHeight = A0.f.b(labelSize)
                    val drawContext = canvasScope.B
                    val savedSize = drawContext.A()
                    drawContext.z().f()
                    // The vertical extent is centred on zero, so a label height of 20 spans -10 to
                    // 10.
                    drawContext.z().s(left, -labelHeight / two, right, labelHeight / two, 0)
                    layoutScope.b()
                    drawContext.z().a()
                    // The value read from drawContext.A() before the bracketed drawing is handed
                    // back to H afterwards, and layoutScope.b() runs between the two z() calls.
                    drawContext.H(savedSize)
                } else {
                    layoutScope.b()
                }
                return E_2.a
            }
        }
    }
}

/** The name the camera screen (CameraComposables.kt) uses for this class. */
typealias ScanLineDrawer = EffectDrawer
