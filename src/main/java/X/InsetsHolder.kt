package X

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsAnimationCompat

/** foundation-layout's WindowInsetsHolder (internal there): the users it serves and its insets listener. */
class InsetsHolder(val listener: InsetsListener) {
    var attachCount = 0

    abstract class InsetsListener : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE),
        OnApplyWindowInsetsListener, View.OnAttachStateChangeListener
}
