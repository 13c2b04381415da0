/*
 * Holds HTML text and a scale factor. It builds a link-aware TextView from them, passes the scale
 * on to a target, and keeps a Compose size state equal to a measured size times the scale.
 */
package aboutmenu

import S.d
import S.e

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size

internal class AboutTextFactory(
    private val aboutHtml: String,
    private val scale: Float
) {

    fun createView(context: Context): TextView {
        val view = TextView(context)
        view.text = Html.fromHtml(aboutHtml, Html.FROM_HTML_MODE_COMPACT)
        // The size is clamped to at least 14. With scale 0.5 it is 18 × 0.5 = 9, which rises to
        // 14; with scale 1 it is 18.
        view.textSize = (18 * scale).coerceAtLeast(14f)
        // Without LinkMovementMethod, links parsed from the HTML would show but not respond to
        // taps.
        view.movementMethod = LinkMovementMethod.getInstance()
        return view
    }

    /**
     * Calls e with the scale and value only when d on the target returns false.
     */
    fun dispatch(value: Long, target: S.g0_2) {
        if (!target.d()) {
            target.e(scale, value)
        }
    }

    fun onSizeChanged(size: Size, sizeState: MutableState<Size>) {
        val calculatedSize = Size(size.width * scale, size.height * scale)
        // Writes the state only when a dimension differs. For example, a 100×50 size at scale 2
        // stores 200×100 once, and a repeat of the same size writes nothing.
        if (sizeState.value.width != calculatedSize.width || sizeState.value.height != calculatedSize.height) {
            sizeState.value = calculatedSize
        }
    }
}
