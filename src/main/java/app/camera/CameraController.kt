/*
 * Wraps a camera provider so a screen can show a live preview and capture still images.
 * startCamera creates the shared provider future at most once, then hands the result to
 * CameraStartLambda. bindCamera does nothing while cameraProvider is null; otherwise it rebinds a
 * preview and an image-capture use case for lensFacing and sets isBound. switchCamera flips
 * lensFacing and rebinds only while bound, reusing imageCapture. takePicture writes a JPEG to the
 * cache directory on a single background thread, and runOnMainThread moves callbacks to the main
 * looper.
 */
package app.camera

import A.U_2
import A.W_2
import A.a0_2
import A.i0_2
import A.j0_2
import A.s_2

import M.l_2

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.lifecycle.LifecycleOwner

import app.callbacks.PictureSavedCallback

import camera.CameraStateListener
import camera.CameraType

import d1.K_2

import java.io.File
import java.util.LinkedHashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import y.H_2
import y.m_2
import y.o_2
import y.w

class CameraController(val lifecycleOwner: LifecycleOwner, val context: Context) {

    /**
     * bindCamera, switchCamera and unbind do nothing with it while it is null.
     */
    var cameraProvider: L.e_2? = null
    /**
     * Created by bindCamera and reused by switchCamera. takePicture skips capturing while it is
     * null.
     */
    var imageCapture: w? = null
    var previewView: l_2? = null
    /**
     * Set by bindCamera and cleared by unbind. switchCamera rebinds only while it is true.
     */
    var isBound = false
    /**
     * switchCamera toggles it between 0 and 1, and it becomes the filter in the camera selector.
     */
    var lensFacing = 0

    val implementationMode = CameraType.BuiltIn

    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The single background thread that takePicture hands to the capture call.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun startCamera(preview: View, callback: CameraStateListener) {
        val pv = preview as? l_2
            ?: run {
                callback.showError(IllegalArgumentException("preview 必须为 PreviewView"))
                return
            }
        this.previewView = pv
        val provider = L.e_2.e
        // The future is created under the provider's lock only when none exists, so concurrent
        // calls share one initialization.
        val providerFuture = synchronized(provider.a_3) {
            var future = provider.b
            if (future == null) {
                val config = o_2(context)
                future = r3.a_2.C(L.d_2(provider, 0, config))
                provider.b = future
            }
            future
        }
        val transform = D.e_2(6, context)
        val directExecutor = r3.a_2.w()
        val result = D.g_2.f(providerFuture, s_2(8, transform), directExecutor)
        // The result is handled by CameraStartLambda on the executor that y.c_2.v returns for the
        // context.
        result.a(CameraStartLambda(this, result, pv, callback, 0), y.c_2.v(context))
    }

    fun switchCamera() {
        // Flips the lens even when not bound, so the next bindCamera uses the new value.
        lensFacing = if (lensFacing == 0) 1 else 0
        if (isBound) {
            val provider = cameraProvider
            if (provider != null) {
                val pv = previewView ?: return
                val previewBuilder = K.c_2(5)
                val previewConfig = j0_2(i0_2.a(previewBuilder.b))
                W_2.r(previewConfig)
                val preview = H_2(previewConfig)
                preview.n = H_2.t
                preview.A(pv.surfaceProvider)
                val filters = LinkedHashSet<a0_2>()
                val facing = lensFacing
                // Rejects a facing of -1 before building the filter.
                a.a_2.G("The specified lens facing is invalid.", facing != -1)
                filters.add(a0_2(facing))
                val selector = m_2()
                selector.a_3 = filters
                // provider.c(), the same call unbind makes, runs before binding. imageCapture is
                // non-null here because isBound is only set after bindCamera creates it.
                provider.c()
                provider.a(
                    lifecycleOwner,
                    selector,
                    *arrayOf<y.U_2?>(preview, imageCapture)
                )
            }
        }
    }

    fun bindCamera(pv: l_2, callback: CameraStateListener) {
        val provider = cameraProvider ?: return
        val previewBuilder = K.c_2(5)
        val previewConfig = j0_2(i0_2.a(previewBuilder.b))
        W_2.r(previewConfig)
        val preview = H_2(previewConfig)
        preview.n = H_2.t
        preview.A(pv.surfaceProvider)

        val captureBuilder = K.c_2(4)
        captureBuilder.b.m(U_2.B, 1)
        imageCapture = captureBuilder.b()
        val filters = LinkedHashSet<a0_2>()
        val facing = lensFacing
        a.a_2.G("The specified lens facing is invalid.", facing != -1)
        filters.add(a0_2(facing))
        val selector = m_2()
        selector.a_3 = filters
        provider.c()
        provider.a(
            lifecycleOwner,
            selector,
            *arrayOf<y.U_2?>(preview, imageCapture)
        )
        // isBound is set only after binding returns, and the callback then reports
        // CameraType.BuiltIn.
        isBound = true
        callback.showCameraType(implementationMode)
    }

    fun takePicture(rotationDegrees: Int, callback: (Bitmap?) -> Any?) {
        val capture = imageCapture
        if (capture == null) {
            // Without an image-capture use case no file is written. The callback is handed to
            // CameraCallbackLambda on the main thread instead.
            runOnMainThread(CameraCallbackLambda(1, callback))
            return
        }
        // The timestamped name gives successive shots separate files unless two are taken in the
        // same millisecond.
        val file = File(context.cacheDir, "shot_" + System.currentTimeMillis() + ".jpg")
        val options = K_2(file)
        val cb = PictureSavedCallback(rotationDegrees, file, this, callback)
        // Capture runs on the single-thread executor, and PictureSavedCallback gets the rotation,
        // the file, this controller and the caller's callback.
        capture.D(options, executor, cb)
    }

    fun unbind() {
        cameraProvider?.c()
        isBound = false
    }

    /**
     * Runs the block at once on the main thread. From any other thread it is posted to the main
     * looper through MainThreadRunnable.
     */
    fun runOnMainThread(block: () -> Unit) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            block.invoke()
        } else {
            mainHandler.post(MainThreadRunnable(block, 0))
        }
    }
}
