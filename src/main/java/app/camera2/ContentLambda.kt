package app.camera2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ContentLambda(
    private val modifier: Modifier,
    private val str: String,
    private val previewText: String,
    private val statusShown: Boolean,
    private val rotation: RotateLambda,
    private val anchor: Function0<Any?>,
    private val scale: Function0<Any?>,
    private val alpha: Function0<Any?>,
    private val changeChanged: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming int is ignored. Setting bit 1 with "or 1" applies on every call to the captured
     * changed flags.
     */
    override fun invoke(composer: Composer, i: Int) {
        CameraComposables.previewPanel(
            this.modifier, this.str, this.previewText, this.statusShown, this.rotation,
            this.anchor, this.scale, this.alpha, composer, this.changeChanged or 1
        )
    }
}

/** The name the camera screen (CameraComposables.kt) uses for this class. */
internal typealias SideControlsRestarter = ContentLambda
