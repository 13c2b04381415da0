package capture

/** The photo check's next and retake steps: navigation callbacks. */
typealias CaptureCallback = app.navigation.NavCallback
