package y

import java.util.concurrent.Executor

/** Stand-in for camera-core's Preview (CameraX is not served here): the bound lens goes to the surface provider. */
class H_2(val config: A.j0_2) : U_2() {
    /** The surface provider's executor. */
    var n: Executor? = null
    private var provider: SurfaceProvider? = null

    /** setSurfaceProvider(provider). */
    fun A(provider: SurfaceProvider?) {
        this.provider = provider
        lensFacing?.let { show(it) }
    }

    override fun bound(lens: Int?) {
        super.bound(lens)
        lens?.let { show(it) }
    }

    private fun show(lens: Int) {
        val p = provider ?: return
        (n ?: t).execute { p.onSurfaceRequested(StandInCamera.colour(lens)) }
    }

    /** The view side of the preview: here it is handed the plain colour the lens sees. */
    fun interface SurfaceProvider {
        fun onSurfaceRequested(colour: Int)
    }

    companion object {
        /** DEFAULT_SURFACE_PROVIDER_EXECUTOR: the main thread. */
        val t: Executor = Executor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
    }
}
