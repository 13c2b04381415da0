package y

import android.content.Context

/** Stand-in for camera-core's CameraX instance (not served here): ready at once, since its camera is a stand-in. */
class o_2(val context: Context) {
    /** getInitializeFuture() */
    val initFuture: futures.ResultFuture = camera.ImmediateFutures.EMPTY
}
