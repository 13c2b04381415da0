/*
 * Routes several callback interfaces through one class: kind picks the behaviour and target holds
 * the object it works on. attachCompleter gives a Completer to the target, or to work queued for
 * it, and returns a label. applyAsync returns either the core's init future or the future of a
 * newly registered ResultWaiter. onImageAvailable moves the latest image to a queue, counting
 * reader or sink, and onOrientationChanged pushes relative rotations to output surfaces.
 */
package camera

import android.content.Context
import android.graphics.RectF
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import androidx.lifecycle.B_2
import cameraimpl.CaptureConfigBuilder
import cameraimpl.CaptureSink
import cameraimpl.ImageAvailableListener
import cameraimpl.ImageSource
import cameraimpl.MutableOptions
import cameraimpl.OperationCanceledException
import cameraimpl.Options
import cameraimpl.PendingTask
import camerabase.CameraCore
import camerabase.CaptureFailure
import camerabase.CountingImageReader
import camerabase.Initializer
import camerabase.Logger
import camerabase.RotationInfo
import capturing.CaptureController
import capturing.CompleterCallback
import capturing.PrecaptureStates
import capturing.PrecaptureTask
import capturing.ResultWaiter
import capturing.ResultWaiterHost
import capturing.ValueRelay
import capturing.ZslControl
import characteristics.CharacteristicsCompat
import checks.ResultChecker
import collections.CollectionSizes
import completion.Completer
import completion.fail
import completion.Resolver
import contextutil.ContextUtils
import executors.ExecutorProvider
import futures.ResultFuture
import geometry.TransformUtils
import java.util.ArrayList
import java.util.Collections
import observers.DefaultObserver
import options.CaptureOptions
import preview.TextureViewPreview
import provider.CameraProvider
import requests.RepeatingRequestWaiter
import snapshot.SnapshotRegistry
import surfaces.OutputConfig
import surfaces.OutputSurface
import surfaces.SettableHolder
import surfaces.SurfaceOutput
import transforms.AsyncTransform

/**
 * Each switching method casts target to the type its branch expects, so a kind paired with a
 * target of another type fails with ClassCastException only when that method runs; methods without
 * a when ignore kind.
 */
class CameraCallbackHandler(val kind: Int, val target: Any?) : Resolver, Initializer, AsyncTransform, RotationListener, B_2, ImageAvailableListener {
    constructor() : this(4, DefaultObserver.INSTANCE)

    /**
     * Stores the core on the shared CameraProvider instance, replacing any earlier core, and
     * returns that provider.
     */
    override fun initWithContext(v1: Any?): Any? {
        val core: CameraCore? = v1 as CameraCore?
        val provider = CameraProvider.instance
        provider.core = core
        val context: Context? = target as Context?
        ContextUtils.getApplicationContext(context)
        return provider
    }

    override fun applyAsync(value: Any?): ResultFuture? {
        when (kind) {
            7 -> {
                val core = target as CameraCore
                return core.initFuture
            }
            else -> {
                val shouldFocus = value as Boolean?
                val state = target as ResultWaiterHost
                // Only true starts a wait; false and null both return ImmediateFutures.EMPTY
                // without registering anything.
                if (shouldFocus == true) {
                    val context = state.timeout
                    val action = ResultChecker(12)
                    val op = PrecaptureStates.TARGET_STATES
                    val event = ResultWaiter(context, action)
                    // The waiter is registered on the host's callbacks and its future returned at
                    // once; kind 14 in attachCompleter is the branch that stores a completer on a
                    // ResultWaiter.
                    state.callbacks.register(event)
                    return event.future
                } else {
                    return ImmediateFutures.EMPTY
                }
            }
        }
    }

    /**
     * Hands p to the target so it can later finish the matching future; the returned string only
     * labels that future, and kind 12 may fail p before returning.
     */
    override fun attachCompleter(p: Completer): Any {
        when (kind) {
            0 -> {
                val tag = ExecutorProvider.directExecutor()
                val future = target as ResultFuture
                FutureChains.propagate(false, future, p, tag)
                return "nonCancellationPropagating[" + future + "]"
            }
            1 -> {
                val signal = target as SettableHolder
                signal.completer = p
                return "SettableFuture hashCode: " + signal.hashCode()
            }
            2 -> {
                val action = target as SurfaceOutput
                action.closeCompleter = p
                return "SurfaceOutputImpl close future complete"
            }
            8 -> {
                val transition = target as TextureViewPreview
                transition.frameCompleter.set(p)
                return "textureViewImpl_waitForNextFrame"
            }
            9 -> {
                val clear = target as CaptureController
                // The completer is not stored here: a PendingTask holding the controller, tag 13
                // and p is queued on the controller's executor, which is what receives p.
                clear.executor.execute(PendingTask(clear, 13, p))
                return "updateSessionConfigAsync"
            }
            12 -> {
                // Triggers AE precapture when the camera is active
                val sw = target as PrecaptureTask
                val ev = sw.camera.captureHandler
                // When the handler is inactive no request is built and p fails at once with
                // OperationCanceledException.
                if (ev.isActive) {
                    val osc0 = CaptureConfigBuilder()
                    osc0.template = ev.template
                    osc0.useRepeating = true
                    val camera = MutableOptions.create()
                    val direction = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER
                    val level = 1
                    // 1 is CONTROL_AE_PRECAPTURE_TRIGGER_START in camera2; the request copies the
                    // handler's template, and CompleterCallback ties p to this one submitted
                    // request.
                    camera.put(CaptureOptions.keyFor(direction), level)
                    osc0.addOptions(CaptureOptions(Options.from(camera)))
                    osc0.addCallback(CompleterCallback(p, 2))
                    ev.controller.submitRequests(Collections.singletonList(osc0.build()))
                } else {
                    p.fail(OperationCanceledException("Camera is not active."))
                }
                // Set on both paths, so it is true even when p failed because the camera was
                // inactive.
                sw.state.triggered = true
                return "AePreCapture"
            }
            14 -> {
                val check = target as ResultWaiter
                check.completer = p
                return "waitFor3AResult"
            }
            else -> {
                // Every kind not listed above lands here, so target must then be a
                // RepeatingRequestWaiter.
                val temp = target as RepeatingRequestWaiter
                temp.completer = p
                return "WaitForRepeatingRequestStart[" + temp + "]"
            }
        }
    }

    override fun onOrientationChanged(v1: RotationInfo) {
        for (entry in (target as Map<*, *>).entries) {
            val direction = (entry.key as OutputConfig).rotationDegrees
            // Device rotation minus the output's rotation, negated for mirrored outputs; e.g.
            // device 0 and output 90 give -90, normalized to 270, or 90 when mirrored.
            var v3 = v1.rotationDegrees - direction
            if ((entry.key as OutputConfig).mirroring) {
                v3 = -v3
            }
            val quat: RectF = TransformUtils.NORMALIZED_RECT
            // Normalize the relative rotation to 0..359
            (entry.value as OutputSurface).setRotation((v3 % 360 + 360) % 360, -1)
        }
    }

    override fun onImageAvailable(v1: ImageSource) {
        when (kind) {
            16 -> {
                val controller = target as ZslControl
                try {
                    // acquireLatest may return null, which this branch skips silently while the
                    // default branch reports it as an error.
                    val rs = v1.acquireLatest()
                    if (rs != null) {
                        controller.imageQueue.enqueue(rs)
                    }
                } catch (v2: IllegalStateException) {
                    Logger.warn("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + v2.message)
                }
            }
            19 -> {
                val gl = target as CountingImageReader
                val rs = gl.lock
                // The count goes up under the reader's lock, and handleImages then runs outside
                // that lock.
                synchronized(rs) {
                    gl.count++
                }
                gl.handleImages(v1)
            }
            else -> {
                val camera = target as CaptureSink
                try {
                    val rs = v1.acquireLatest()
                    if (rs != null) {
                        camera.onImage(rs)
                    } else {
                        // A null image and a thrown IllegalStateException both go to onError; only
                        // the exception case carries a cause.
                        camera.onError(CaptureFailure("Failed to acquire latest image", null))
                    }
                } catch (v2: IllegalStateException) {
                    camera.onError(CaptureFailure("Failed to acquire latest image", v2))
                }
            }
        }
    }

    override fun c(value: Any?) {
        (target as ValueRelay).accept(value)
    }

    /**
     * Builds a new list under SnapshotRegistry.lock and swaps it in rather than editing the old
     * one; e.g. [a, b, a] minus a gives [b, a], and an absent observer yields a copy with the same
     * entries.
     */
    fun unregisterCamera() {
        val observer = target as Function2<*, *, *>
        synchronized(SnapshotRegistry.lock) {
            val rs = SnapshotRegistry.observers
            val next = ArrayList<Any?>(CollectionSizes.sizeOrDefault(rs, 10))
            // Drops only the first entry equal to the observer
            var prev1 = false
            for (x in rs) {
                val keep = if (!prev1 && x == observer) {
                    prev1 = true
                    false
                } else {
                    true
                }
                if (keep) {
                    next.add(x)
                }
            }
            SnapshotRegistry.observers = next
        }
    }

    fun getCharacteristic(key: CameraCharacteristics.Key<*>): Any? {
        return (target as CharacteristicsCompat).get(key)
    }
}
