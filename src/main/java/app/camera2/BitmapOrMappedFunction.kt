/*
 * Wraps a stored function as a one-argument function whose integer kind decides how the argument
 * is cast or converted first and what comes back. Some kinds only forward to the function, kind 1
 * remaps half of a packed long, and kinds 5 and above also update t0.n_2 fields under a lock on
 * t0.n_2.b.
 */
package app.camera2

import android.graphics.Bitmap
import app.shared.SharedFunctions

class BitmapOrMappedFunction(
    private val type: Int,
    private val function: Function1<*, *>
) : (Any?) -> Any? {

    /**
     * The no-argument form uses kind 4, so 2,500,000,000 arrives at the function as 2500.
     */
    constructor() : this(4, T.n_2.H)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val call = function as (Any?) -> Any?
        return when (type) {
            0 -> {
                val bitmap = p1 as Bitmap?
                if (bitmap != null) {
                    call(bitmap)
                }
                Unit
            }

            1 -> {
                // Keeps the high half and maps the low half through the function
                val packed = (p1 as k1.k_2).a
                // Masking with 0xffffffff keeps the low 32 bits for the function, while shifting
                // right by 32 gives the high half that packInts takes first.
                val low = (packed and 0xffffffffL).toInt()
                k1.k_2(SharedFunctions.packInts((packed shr 32).toInt(), (call(low) as Number).toInt()))
            }

            2 -> {
                call((p1 as Number).toLong())
            }

            3 -> {
                h0.k0_2(p1 as h0.l0_2, function as (h0.l0_2) -> Boolean)
            }

            4 -> {
                // Nanoseconds to milliseconds
                call((p1 as Number).toLong() / 1000000L)
            }

            5 -> {
                val invalid = p1 as t0.l_2
                val id = synchronized(t0.n_2.b) {
                    t0.n_2.d++
                }
                t0.f(id, invalid, function)
            }

            else -> {
                val snapshot = call(p1 as t0.l_2) as t0.g_2
                synchronized(t0.n_2.b) {
                    t0.n_2.c = t0.n_2.c.j(snapshot.d())
                }
                snapshot
            }
        }
    }
}
