package capturing

import java.util.concurrent.Executor

/** Stand-in for CameraX's Camera2CameraControlImpl: its executor (CameraX is not served here). */
class CaptureController(val executor: Executor)
