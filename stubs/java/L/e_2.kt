package L

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

/**
 * Stand-in for camera-lifecycle's ProcessCameraProvider (CameraX is not served here): binds use
 * cases to a lens of the stand-in camera for as long as the lifecycle lives.
 */
class e_2 {
    /** mLock */
    val a_3 = Any()
    /** mCameraXInitializeFuture */
    var b: ListenableFuture<*>? = null
    /** mCameraX */
    var core: y.o_2? = null
    private val bound = LinkedHashSet<y.U_2>()

    /** unbindAll() */
    fun c() {
        bound.forEach { it.bound(null) }
        bound.clear()
    }

    /** bindToLifecycle(owner, selector, useCases): the lens is the selector's lens-facing filter. */
    fun a(owner: LifecycleOwner, selector: y.m_2, vararg useCases: y.U_2?) {
        check(owner.lifecycle.currentState != Lifecycle.State.DESTROYED) { "Trying to bind to a destroyed lifecycle" }
        val lens = selector.a_3.lastOrNull()?.a ?: throw IllegalArgumentException("No available camera can be found")
        val cases = useCases.filterNotNull()
        cases.forEach { it.bound(lens); bound.add(it) }
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) cases.filter { bound.remove(it) }.forEach { it.bound(null) }
        })
    }

    companion object {
        /** sAppInstance */
        val e = e_2()
        val instance get() = e
    }
}
