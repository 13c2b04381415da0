package L0

import U.ScrollListener

/** foundation's bring-into-view request queue (internal there): a cancelled request leaves [handler]. */
class TouchSource(val handler: MutableList<ScrollListener> = mutableListOf())
