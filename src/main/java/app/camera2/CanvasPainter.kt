/*
 * Performs one of four actions with a stored color, picked by the integer kind fixed at
 * construction: two line-drawing modes, a cached draw built from a color filter, and a semantics
 * property write. invoke casts its argument to a different type for each kind, so the caller must
 * pass the object that matches the instance's kind or the cast throws ClassCastException. Kinds 0
 * and 1 draw only and return Unit, while kind 2 returns whatever cacheScope.b produces.
 */
package app.camera2

import android.graphics.PorterDuffColorFilter
import android.os.Build
import D0.Q
import D0.T
import D0.h
import D0.j
import W0.c
import y0.A
import y0.b
import y0.h

class CanvasPainter(
    val color: Long,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(o: Any?): Any {
        val baseColor = color
        // kind selects the drawing: 0 thirds grid, 1 corner brackets with dots,
        // 2 cached tinted draw, anything else cursor handle semantics
        when (kind) {
            0 -> {
                val scope = o as D0.d_2
                val width = A0.f.d(scope.h())
                val height = A0.f.b(scope.h())
                val lineColor = B0.s_2.b(0.16f, baseColor)
                // The index takes only the values 1 and 2, giving the two interior lines on each
                // axis; for a width of 300, x is 100 and then 200.
                for (index in 1 until 3) {
                    val step = index.toFloat()
                    // Each pass draws one vertical line at x and one horizontal line at y, so four
                    // lines are drawn in all.
                    val x = width * step / 3f
                    val top = Q3.d_2.j(x, 0f)
                    val bottom = Q3.d_2.j(x, height)
                    val strokeDp = 1f
                    D0.d_2.j(scope, lineColor, top, bottom, scope.Q(strokeDp), 0, 496)
                    val y = step * height / 3f
                    D0.d_2.j(
                        scope,
                        lineColor,
                        Q3.d_2.j(0f, y),
                        Q3.d_2.j(width, y),
                        scope.Q(strokeDp),
                        0,
                        496
                    )
                }
                return Unit
            }

            // With inset i and arm length a, each corner gets two segments meeting at its vertex;
            // the top-left pair runs from (i,i) to (i+a,i) and from (i,i) to (i,i+a).
            1 -> {
                val corners = arrayOfNulls<A0.c_2>(4)
                val scope = o as D0.d_2
                val insetDp = 18f
                val inset = scope.Q(insetDp)
                val armLength = scope.Q(30f)
                val strokeDp = 4f
                val strokeWidth = scope.Q(strokeDp)
                // right and bottom are pulled in from the far edges by the same inset, so the four
                // brackets mirror each other.
                val right = A0.f.d(scope.h()) - inset
                val bottom = A0.f.b(scope.h()) - inset
                val start = Q3.d_2.j(inset, inset)
                val end = Q3.d_2.j(inset + armLength, inset)
                val lineColor = color
                D0.d_2.j(scope, lineColor, start, end, strokeWidth, 0, 496)
                D0.d_2.j(scope, lineColor, Q3.d_2.j(inset, inset), Q3.d_2.j(inset, inset + armLength), strokeWidth, 0, 496)
                // For a right of 400 and an arm of 30, the top-right horizontal arm spans x from
                // 370 to 400.
                val rightArmStart = right - armLength
                D0.d_2.j(scope, lineColor, Q3.d_2.j(rightArmStart, inset), Q3.d_2.j(right, inset), strokeWidth, 0, 496)
                D0.d_2.j(scope, lineColor, Q3.d_2.j(right, inset), Q3.d_2.j(right, inset + armLength), strokeWidth, 0, 496)
                val bottomArmStart = bottom - armLength
                D0.d_2.j(scope, lineColor, Q3.d_2.j(inset, bottomArmStart), Q3.d_2.j(inset, bottom), strokeWidth, 0, 496)
                D0.d_2.j(scope, lineColor, Q3.d_2.j(inset, bottom), Q3.d_2.j(inset + armLength, bottom), strokeWidth, 0, 496)
                D0.d_2.j(scope, lineColor, Q3.d_2.j(rightArmStart, bottom), Q3.d_2.j(right, bottom), strokeWidth, 0, 496)
                D0.d_2.j(scope, lineColor, Q3.d_2.j(right, bottomArmStart), Q3.d_2.j(right, bottom), strokeWidth, 0, 496)
                // The dots use the same inset as the brackets, so each one sits on a bracket's
                // corner vertex, with the stroke value as its radius.
                val dotInset = scope.Q(insetDp)
                val dotRadius = scope.Q(strokeDp)
                val topLeft = Q3.d_2.j(dotInset, dotInset)
                corners.set(0, A0.c_2(topLeft))
                val topRight = Q3.d_2.j(A0.f.d(scope.h()) - dotInset, dotInset)
                corners.set(1, A0.c_2(topRight))
                val bottomLeft = Q3.d_2.j(dotInset, A0.f.b(scope.h()) - dotInset)
                corners.set(2, A0.c_2(bottomLeft))
                val bottomRight = Q3.d_2.j(A0.f.d(scope.h()) - dotInset, A0.f.b(scope.h()) - dotInset)
                corners.set(3, A0.c_2(bottomRight))
                // All four slots are filled just above, so the cast of each element to A0.c_2
                // never meets a null.
                val iterator = corners.asList().iterator()
                while (iterator.hasNext()) {
                    val center = (iterator.next() as A0.c_2).a
                    D0.d_2.T(scope, color, dotRadius, center, null, 120)
                }
                return Unit
            }

            2 -> {
                val cacheScope = o as y0.d_2
                // The radius is half of the first dimension of cacheScope.A.h().
                val radius = A0.f.d(cacheScope.A.h()) / 2f
                val shape = J0.c_2.D(cacheScope, radius)
                val colorFilter = B0.l_2(
                    baseColor,
                    5,
                    if (Build.VERSION.SDK_INT >= 29) {
                        B0.m_2.a.a(baseColor, 5)
                    } else {
                        PorterDuffColorFilter(B0.E_2.A(baseColor), B0.E_2.C(5))
                    }
                )
                return cacheScope.b(L2.d_2(radius, shape, colorFilter))
            }

            else -> {
                // Any kind other than 0, 1 or 2 lands here and writes a value built from the
                // Cursor handle and the color into the semantics object.
                val handle = d0.E_2.Cursor
                val semantics = o as W0.i
                semantics.c(f0.w.c, f0.v_2(handle, color, 2, true))
                return Unit
            }
        }
    }
}
