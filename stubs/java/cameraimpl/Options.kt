package cameraimpl

/** camera-core's OptionsBundle (the CameraX stand-in A.i0_2) under the name CameraX's copied internals use. */
typealias Options = A.i0_2
