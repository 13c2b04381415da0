package U

import androidx.compose.foundation.gestures.ScrollableState

/** foundation's DefaultScrollableState(consumeScrollDelta), built through the public ScrollableState(...). */
fun v_2(consumeScrollDelta: (Float) -> Float): ScrollableState = ScrollableState(consumeScrollDelta)
