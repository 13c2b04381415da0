package L0

import android.view.MotionEvent

/** compose-ui's pointer-interop filter: hands a touch event to a view. */
fun interface TouchHandler {
    fun onTouchEvent(event: MotionEvent): Boolean
}
