package o1

import androidx.compose.ui.unit.IntSize

/** Records the popup content's measured size. */
class i(private val popup: t_2, private val kind: Int) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        popup.contentSize = size
    }
}
