package L0

/** compose-ui's pointer-interop dispatch state: 2 while the view consumes the gesture, 3 when it does not. */
class TouchState(var phase: Int = 0)
