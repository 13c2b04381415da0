package R0

import androidx.lifecycle.LifecycleOwner

/** compose-ui's view-tree owners (internal there). */
class LifecycleProvider(val lifecycleOwner: LifecycleOwner)
