package surfaces

/** Stand-in for CameraX's processing.SurfaceEdge (CameraX is not served here). */
class OutputSurface {
    var rotationDegrees = 0
    var targetRotation = -1

    /** updateTransformation(rotationDegrees, targetRotation) */
    fun setRotation(degrees: Int, target: Int) {
        rotationDegrees = degrees
        targetRotation = target
    }
}
