package o1

import androidx.compose.ui.unit.IntSize

/** compose-ui's popup window layout (internal there): whether it can place itself yet, and its content size. */
open class t_2 {
    open val canCalculatePosition: Boolean = true
    var contentSize: IntSize? = null

    /** PopupLayout's Content(changed, composer): this stand-in has no content to compose. */
    open fun a(changed: Int, composer: androidx.compose.runtime.Composer): Unit = throw UnsupportedOperationException("the popup stand-in has no content")
}
