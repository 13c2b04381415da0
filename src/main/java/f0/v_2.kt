package f0

/** Stands for foundation's SelectionHandleInfo (internal): handle, packed position, anchor ordinal, visible. */
data class v_2(val handle: d0.E_2, val position: Long, val anchor: Int, val visible: Boolean)
