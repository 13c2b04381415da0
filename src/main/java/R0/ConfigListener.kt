package R0

import android.content.ComponentCallbacks2

/** compose-ui's image-vector cache callbacks (internal there), registered on the application context. */
interface ConfigListener : ComponentCallbacks2
