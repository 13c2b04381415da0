package surfaces

/** Stand-in for CameraX's processing.SurfaceProcessorNode.OutConfig (CameraX is not served here). */
class OutputConfig(val rotationDegrees: Int, val mirroring: Boolean)
