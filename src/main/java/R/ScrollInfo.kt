package R

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** compose-animation's ContentTransform: the incoming content's z-index. */
class ScrollInfo(val zIndex: MutableFloatState = mutableFloatStateOf(0f))
