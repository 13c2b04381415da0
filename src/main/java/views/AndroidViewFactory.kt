package views

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView

/**
 * The AndroidView factory of LabelText's scrolling text (kind 0): a TextView of the HTML text at
 * 18·scale sp (at least 14). Interim: aboutmenu.AboutTextFactory.createView does the same and can
 * take its place once aboutmenu (the about area's, still excluded) builds.
 */
class AndroidViewFactory(private val scale: Float, private val kind: Int, private val text: String) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? {
        val view = TextView(context as Context)
        view.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        view.textSize = (18 * scale).coerceAtLeast(14f)
        view.movementMethod = LinkMovementMethod.getInstance()
        return view
    }
}
