package provider

/** camera-lifecycle's ProcessCameraProvider (the CameraX stand-in L.e_2) under the name CameraX's copied internals use. */
typealias CameraProvider = L.e_2
