package r3

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/** Library functions that R8 merged into one class. */
object a_2 {
    fun q(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    /** kotlin.ranges' coerceIn(value, min, max). */
    fun p(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** concurrent-futures' CallbackToFutureAdapter.getFuture(resolver). */
    fun <T> C(resolver: CallbackToFutureAdapter.Resolver<T>): ListenableFuture<T> = CallbackToFutureAdapter.getFuture(resolver)

    /** CameraX's CameraXExecutors.directExecutor() (the stand-in in stubs/). */
    fun w(): Executor = executors.ExecutorProvider.directExecutor()
}
