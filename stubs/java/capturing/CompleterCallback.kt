package capturing

/** Stand-in for CameraX's CameraCaptureCallback that completes a completer (CameraX is not served here). */
class CompleterCallback(val completer: completion.Completer, val kind: Int)
