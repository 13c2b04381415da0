package surfaces

/** Stand-in for CameraX's processing.SurfaceOutputImpl: its close-future completer (CameraX is not served here). */
class SurfaceOutput {
    var closeCompleter: completion.Completer? = null
}
