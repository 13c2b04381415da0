package app.common

import app.camera2.CameraComposables
import j0.q_2

/**
 * The camera screen's merged restart lambdas: labelButton(label, onClick), and kind 2
 * animatedSection(boxScope, message).
 */
class SharedRestarter private constructor(val kind: Int, val first: Any?, val second: Any?, val changed: Int) :
    (androidx.compose.runtime.Composer, Int) -> Unit {
    constructor(changed: Int, label: String, onClick: p3.a_2) : this(0, label, onClick, changed)
    constructor(changed: Int, kind: Int, boxScope: X.q_2, message: String?) : this(kind, boxScope, message, changed)

    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        if (kind == 2) CameraComposables.animatedSection(first as X.q_2, second as String?, composer, q_2.T(changed or 1))
        else @Suppress("UNCHECKED_CAST") CameraComposables.labelButton(first as String, second as p3.a_2, composer, q_2.T(changed or 1))
    }
}

/** The status bubble (AnimatedVisibility content of animatedSection): the message as a caption. */
class MessageContent(val message: String?, val kind: Int) : (Any?, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        CameraComposables.caption(message ?: "", composer, 0)
}
