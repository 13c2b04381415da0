package requests

/** Stand-in for CameraX's camera2 WaitForRepeatingRequestStart: its start-streaming completer (CameraX is not served here). */
class RepeatingRequestWaiter {
    var completer: completion.Completer? = null
}
