package ui

/** A float animation target that each emitted value moves (the library class is unidentified). */
class FloatTarget(val state: State) {
    fun interface State {
        fun update(value: Float)
    }
}
