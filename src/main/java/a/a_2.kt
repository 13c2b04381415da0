package a

import androidx.core.util.Preconditions

/** Library helpers that R8 merged into one class. */
object a_2 {
    /** androidx.core's Preconditions.checkState(expression, message). */
    fun G(message: String, expression: Boolean) {
        Preconditions.checkState(expression, message)
    }
}
