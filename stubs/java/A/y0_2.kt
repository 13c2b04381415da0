package A

/** Stand-in for camera-core's UseCaseAttachState.UseCaseAttachInfo (CameraX is not served here): [c] attached, [d] active. */
class y0_2(val a: t0_2, val b: z0_2) {
    var c = false
    var d = false
}
