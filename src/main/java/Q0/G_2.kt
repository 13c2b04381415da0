package Q0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext

/**
 * Stands for ui's LayoutNodeDrawScope (internal) as material3's outlined-field label cut-out reads it:
 * [A] its canvas draw scope, [b] drawContent; [Context] its draw context ([A] size, [z] canvas, [H]
 * set size) and [Ops] the canvas steps (f save, a restore, s clipRect). No app job draws through it.
 */
class G_2(private val scope: ContentDrawScope) : ContentDrawScope by scope {
    val A: G_2 get() = this
    val B: Context get() = Context(scope.drawContext)

    fun b() = drawContent()

    class Context(private val context: DrawContext) {
        fun A(): Long = (context.size.width.toRawBits().toLong() shl 32) or (context.size.height.toRawBits().toLong() and 0xffffffffL)
        fun z(): Ops = Ops(context.canvas)
        fun H(size: Long) {
            context.size = androidx.compose.ui.geometry.Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
        }
    }

    class Ops(private val canvas: Canvas) {
        fun f() = canvas.save()
        fun a() = canvas.restore()
        fun s(left: Float, top: Float, right: Float, bottom: Float, op: Int) =
            canvas.clipRect(left, top, right, bottom, if (op == 0) ClipOp.Difference else ClipOp.Intersect)
    }
}
