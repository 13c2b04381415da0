package actions

/** A filter chip of the lists: kinds 7 (a category), 8 (a topic) and 9 (a style tag) of the merged lambda. */
typealias ChipItemClickAction = app.camera.CameraActionLambda
