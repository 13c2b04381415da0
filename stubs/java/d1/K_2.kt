package d1

import java.io.File

/** Stand-in for camera-core's ImageCapture.OutputFileOptions (CameraX is not served here): [a] is the file to write. */
class K_2(val a: File)
