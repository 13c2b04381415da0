package M

/** foundation's lazy grid line measurer: the constraints of a child at a cross-axis offset and span. */
interface MeasureFn {
    fun childConstraints(offset: Int, span: Int): Long
}
