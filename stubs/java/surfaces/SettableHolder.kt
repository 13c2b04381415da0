package surfaces

/** Stand-in for CameraX's processing.SurfaceEdge.SettableSurface: its completer (CameraX is not served here). */
class SettableHolder {
    var completer: completion.Completer? = null
}
