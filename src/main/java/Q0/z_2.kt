/*
 * Implements measurement by handing each call to a0.s0 with itself and a0.V!!.I0()!!, so a0.V and
 * its I0() result must both be non-null or every call throws. b first calls h0 with the
 * constraints, passes g's result to O_2.y0 and returns itself.
 */
package Q0

import O0.P_2
import O0.n_2

class z_2(@JvmField val a0: A_2) : O_2(a0) {
    override fun b(constraints: Long): P_2 {
        h0(constraints)
        O_2.y0(this, a0.s0.g(
                this,
                a0.V!!.I0()!!,
                constraints
        ))
        return this
    }
    
    override fun D(size: Int): Int =
            a0.s0.d(this, a0.V!!.I0()!!, size)
    
    override fun M(size: Int): Int =
            a0.s0.i(this, a0.V!!.I0()!!, size)
    
    override fun O(size: Int): Int =
            a0.s0.c(this, a0.V!!.I0()!!, size)
    
    override fun d(size: Int): Int =
            a0.s0.f(this, a0.V!!.I0()!!, size)
    
    /**
     * Each value computed by f.c is also written into Z under its alignment line, replacing any
     * earlier entry for that line.
     */
    override fun j0(alignmentLine: n_2): Int =
            f.c(this, alignmentLine).also { Z[alignmentLine] = it }
}
