/*
 * Captures the control bar arguments and, when invoked, passes them with a composer and with flags
 * combined with 1 through j0.q_2.T to CameraComposables.controlBar; the second invoke argument is
 * ignored and Unit is returned.
 */
package app.camera2

class TitledComposable(
    val orientationLabel: String,
    val showOrientation: Boolean,
    val onToggleOrientation: RotateLambda,
    val onBack: p3.a_2,
    val onFlip: p3.a_2,
    val flags: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(o: Any?, o1: Any?): Any {
        val composer = o as j0.p_2
        val changed = j0.q_2.T(flags or 1)
        CameraComposables.controlBar(orientationLabel, showOrientation, onToggleOrientation, onBack, onFlip, composer, changed)
        return Unit
    }
}

/** The name the camera screen (CameraComposables.kt) uses for this class. */
typealias ControlBarRestarter = TitledComposable
