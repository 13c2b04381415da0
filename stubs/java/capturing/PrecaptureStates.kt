package capturing

/** Stand-in for CameraX's Camera2CapturePipeline's 3A target states (CameraX is not served here). */
object PrecaptureStates {
    val TARGET_STATES: Set<Int> = emptySet()
}
