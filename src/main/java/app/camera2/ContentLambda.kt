/*
 * Captures every argument of one call to CameraComposables.previewPanel, so the same call can be
 * made again later with the captured values. invoke ignores its Int argument and passes the stored
 * changed flags with the lowest bit set, together with the Composer it receives.
 */
package app.camera2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ContentLambda(
    private val modifier: Modifier,
    private val title: String,
    private val orientationLabel: String,
    private val showOrientation: Boolean,
    private val onToggleOrientation: RotateLambda,
    private val onBack: Function0<Any?>,
    private val onFlip: Function0<Any?>,
    private val onShutter: Function0<Any?>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        CameraComposables.previewPanel(
            this.modifier, this.title, this.orientationLabel, this.showOrientation, this.onToggleOrientation,
            this.onBack, this.onFlip, this.onShutter, composer, this.changed or 1
        )
    }
}

/** The name the camera screen (CameraComposables.kt) uses for this class. */
internal typealias SideControlsRestarter = ContentLambda
