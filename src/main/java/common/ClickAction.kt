package common

/** The photo check's "重拍" (kind 19 of the merged lambda): speaks "repick", then retakes. */
typealias ClickAction = app.camera.CameraActionLambda
