package R0

import android.view.Choreographer

/** compose-ui's AndroidUiDispatcher (internal there): the frame callbacks waiting under its lock. */
class FrameDispatcher(val lock: Any = Any(), val frameCallbacks: MutableList<Choreographer.FrameCallback> = mutableListOf())
