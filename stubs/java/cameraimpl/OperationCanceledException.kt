package cameraimpl

/** Stand-in for CameraX's CameraControl.OperationCanceledException (CameraX is not served here). */
class OperationCanceledException(message: String) : Exception(message)
