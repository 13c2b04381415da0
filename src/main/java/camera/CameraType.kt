package camera

/** The camera that CameraController bound: built in, or plugged in. */
enum class CameraType { BuiltIn, External }
