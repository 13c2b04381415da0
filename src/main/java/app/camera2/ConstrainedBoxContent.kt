/*
 * Composes the preview from factory and update inside the given scope, then stacks overlays on it:
 * a thirds grid, corner brackets, an outline, a scan line, an alignment hint, an optional
 * countdown and an animated message. The grid painter, the corner painter and the orientation
 * layer block are kept in composer slots and rebuilt only when color or orientation changes or the
 * slot still holds j0.l_2.a. Every composer.V or Y call is paired with a later composer.u call,
 * and these groups must stay balanced and in this order.
 */
package app.camera2

import j0.*

class ConstrainedBoxContent(
    val orientation: Int,
    val factory: (Any?) -> Any?,
    val update: ViewUpdate,
    val color: Long,
    val countdown: Int?,
    val message: String?,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        val scope = o as androidx.compose.foundation.layout.c_2
        val composer = o1 as j0.p_2
        var changed = (o2 as Number).toInt()
        // When the low bits masked by 0xe are zero, the composer is asked about the scope and the
        // result is recorded as 4 or 2.
        if (changed and 0xe == 0) {
            changed = changed or if (composer.h(scope)) 4 else 2
        }
        // When the masked flags equal 18 and composer.C() returns true, the whole body is skipped
        // through composer.Q().
        if (changed and 0x5b == 18 && composer.C()) {
            composer.Q()
        } else {
            // sideways orientations swap the available width and height
            val swapped = orientation == 90 || orientation == 270
            composer.V(1776422476)
            val alignment = v0.b_2.H
            val empty = j0.l_2.a
            val previewModifier: v0.o_2
            // For orientation 0 the preview keeps d_2.c; any other value gets an explicit size
            // plus a layer block, and for 90 or 270 scope.b() and scope.c() change places.
            if (orientation == 0) {
                previewModifier = androidx.compose.foundation.layout.d_2.c
            } else {
                val base = v0.l_2.b
                val sized = androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.b_2.a.a(base, alignment),
                    if (swapped) scope.b() else scope.c(),
                    if (swapped) scope.c() else scope.b()
                )
                composer.V(1776431452)
                val orientationChanged = composer.f(orientation)
                var layerBlock = composer.L()
                // The cached TranslationLayer is reused unless the orientation changed or the slot
                // is still empty.
                if (orientationChanged || layerBlock === empty) {
                    layerBlock = TranslationLayer(orientation)
                    composer.h0(layerBlock)
                }
                composer.u(false)
                previewModifier = androidx.compose.ui.graphics.a_2.a(sized, layerBlock as (Any?) -> Any)
            }
            // This closes the group opened at 1776422476, after the inner orientation group has
            // been closed.
            composer.u(false)
            n1.j_2.a(factory, previewModifier, update, composer, 0, 0)
            val fillModifier: v0.o_2 = androidx.compose.foundation.layout.d_2.c
            composer.V(1776437870)
            // The grid and the corner painters each run their own color check, because each one
            // sits in its own slot.
            val gridColorChanged = composer.g(color)
            var gridPainter = composer.L()
            if (gridColorChanged || gridPainter === empty) {
                gridPainter = CanvasPainter(color, 0)
                composer.h0(gridPainter)
            }
            composer.u(false)
            Q3.d_2.b(fillModifier, gridPainter as (Any?) -> Any, composer, 6)
            composer.V(1776440817)
            val cornerColorChanged = composer.g(color)
            var cornerPainter = composer.L()
            if (cornerColorChanged || cornerPainter === empty) {
                cornerPainter = CanvasPainter(color, 1)
                composer.h0(cornerPainter)
            }
            composer.u(false)
            Q3.d_2.b(fillModifier, cornerPainter as (Any?) -> Any, composer, 6)
            // OutlinePainter is a single object, so it is passed directly without a cached slot.
            Q3.d_2.b(fillModifier, OutlinePainter, composer, 54)
            CameraComposables.scanLine(0, composer)
            // Only the scope bits of changed are passed on to the calls that take the scope.
            val scopeChanged = changed and 0xe
            CameraComposables.alignmentHint(scope, composer, scopeChanged)
            composer.V(1776448845)
            val n = countdown
            // With a null countdown, only the empty group opened at 1776448845 is opened and then
            // closed.
            if (n != null) {
                // inline box filling the area, holding the countdown
                composer.V(733328855)
                val measurePolicy = X.n_2.c(alignment, false, composer)
                composer.V(-1323940314)
                val compositeKeyHash = composer.P_3
                val localMap = composer.q()
                val nodeFactory = Q0.i.b
                val skippableContent = O0.X_2.i(fillModifier)
                if (composer.a !is j0.d_2) {
                    j0.q_2.F()
                }
                composer.Y()
                // When composer.O is set, a node is created through nodeFactory; otherwise k0 is
                // called instead.
                if (composer.O) {
                    composer.p(nodeFactory)
                } else {
                    composer.k0()
                }
                j0.q_2.R(composer, measurePolicy, Q0.i.e)
                j0.q_2.R(composer, localMap, Q0.i.d)
                val setKeyHash = Q0.i.f
                // The key hash is written when composer.O is set or when the stored slot value
                // differs from compositeKeyHash.
                if (composer.O || composer.L() != compositeKeyHash) {
                    A.p_2.n(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                A.p_2.p(0, skippableContent, j0.u0_2(composer), composer, 2058660585)
                CameraComposables.countdownIndicator(n, composer, 0)
                // These four closings end the groups and the node opened inside this branch;
                // dropping any of them would unbalance the enclosing group.
                composer.u(false)
                composer.u(true)
                composer.u(false)
                composer.u(false)
            }
            composer.u(false)
            CameraComposables.animatedSection(scope, message, composer, scopeChanged)
        }
        return Unit
    }
}

