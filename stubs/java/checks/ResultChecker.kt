package checks

/** Stand-in for CameraX's Camera2CapturePipeline result check lambda (kind 12: 3A converged) (CameraX is not served here). */
class ResultChecker(val kind: Int)
