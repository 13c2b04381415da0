package app.ui

import android.os.Handler

/** kotlinx-coroutines' HandlerContext: the dispatcher over a main-thread Handler. */
class HandlerHolder(val handler: Handler)
