package views

import aboutmenu.AboutTextFactory
import android.content.Context

/** The AndroidView factory of LabelText's scrolling text (kind 0): aboutmenu.AboutTextFactory's HTML text view. */
class AndroidViewFactory(private val scale: Float, private val kind: Int, private val text: String) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = AboutTextFactory(text, scale).createView(context as Context)
}
