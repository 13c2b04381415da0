package R

import androidx.compose.runtime.State
import k1.PackedSize

/** compose-animation's size-transform modifier (internal there): the spec made from the old and new sizes. */
class SpecHolder(val transform: State<SizeSpec?>) {
    class SizeSpec(val specFactory: ((PackedSize, PackedSize) -> Any?)?)
}
