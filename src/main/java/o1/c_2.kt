package o1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The popup's content, in compiled form: the composable held in [content]. */
class c_2(private val content: MutableState<*>, private val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (content.value as? @Composable () -> Unit)?.let { (it as (Composer, Int) -> Unit)(composer as Composer, 0) }
}
