package M

/** camera-view's PreviewView under its minified name (the CameraX stand-in in stubs/). */
typealias l_2 = androidx.camera.view.PreviewView
