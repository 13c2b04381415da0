package camerabase

/** camera-core's CameraX (the stand-in y.o_2) under the name CameraX's copied internals use. */
typealias CameraCore = y.o_2
