package A

/** Stand-in for camera-core's UseCaseConfig (CameraX is not served here). */
class z0_2
