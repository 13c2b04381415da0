/*
 * Draws one figure at (0.24, 0.16) of the two dimensions of scope.h(), sized 0.52 by 0.68 of them;
 * for 1000 by 500, it starts at (240, 80) with size 520 by 340.
 */
package app.camera2

import D0.f0
import D0.h

object OutlinePainter : (Any?) -> Any {
    override fun invoke(o: Any?): Any {
        val scope = o as D0.d_2
        val left = A0.f.d(scope.h()) * 0.24f
        val top = A0.f.b(scope.h()) * 0.16f
        val right = A0.f.d(scope.h()) * 0.76f
        val bottom = A0.f.b(scope.h()) * 0.84f
        scope.f0(
            B0.s_2.b(0.34f, B0.s_2.c),
            Q3.d_2.j(left, top),
            r3.a_2.g(right - left, bottom - top),
            1.0f,
            D0.h_2(3.0f, 0.0f, 0, 0, 30),
            null,
            3
        )
        return Unit
    }
}
