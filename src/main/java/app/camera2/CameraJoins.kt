package app.camera2

// The names the camera screen (CameraComposables.kt, KioskScreenContent.kt) uses for the classes
// of this folder that R8 merged under other names.

typealias CountdownRingDrawer = ProgressRingDrawer
typealias ScaleLayerBlock = LayerAlphaLambda
typealias CameraScreenModel = CameraViewModel
internal typealias StateAction = StateSetterLambda
internal typealias StateSetter = CameraPreviewLambda
internal typealias CameraBinder = PermissionLambda
typealias CardAction = PermissionLambda
typealias ViewUpdate = PermissionLambda
internal typealias DegreeAction = RotateLambda
typealias OrientationCallback = RotateLambda
