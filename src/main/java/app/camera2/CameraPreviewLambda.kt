/*
 * Serves as one callback class whose ordinal picks among three jobs: building a CameraX
 * PreviewView from a Context, storing an incoming String, or storing a copy of an incoming
 * Configuration. Each branch writes into the single MutableState given at construction. The casts
 * are unchecked, so that holder's element type must match the branch in use. Ordinal 0 and every
 * value above 2 build the view.
 */
package app.camera2

import android.content.Context
import android.content.res.Configuration
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState

/**
 * ordinal picks the behaviour. state receives the created view, the string or the
 * configuration copy.
 */
internal class CameraPreviewLambda(state: MutableState<*>, val ordinal: Int) : Function1<Any, Any> {
    private val state: MutableState<*>

    override fun invoke(param: Any): Any {
        when (ordinal) {
            0 -> {
                val ctx = param as Context
                val view = PreviewView(ctx)
                // COMPATIBLE mode backs the preview with a TextureView, and FIT_CENTER scales it
                // to fit without cropping. The view is stored in state and also returned to the
                // caller.
                view.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                view.scaleType = PreviewView.ScaleType.FIT_CENTER
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<PreviewView?>).value = view
                return view
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = state as MutableState<String?>
                ref.value = param as String
                return Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = state as MutableState<Configuration?>
                // The copy keeps the stored value from changing if the caller later mutates the
                // object passed in.
                ref.value = Configuration(param as Configuration)
                return Unit
            }
            else -> {
                val ctx = param as Context
                val view = PreviewView(ctx)
                view.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                view.scaleType = PreviewView.ScaleType.FIT_CENTER
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<PreviewView?>).value = view
                return view
            }
        }
    }

    init {
        this.state = state
    }

}
