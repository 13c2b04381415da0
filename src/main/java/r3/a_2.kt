@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r3

import j0.invokeComposable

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

    /** hilt-navigation-compose's createHiltViewModelFactory(owner) */
    fun v(owner: androidx.lifecycle.ViewModelStoreOwner, composer: androidx.compose.runtime.Composer): androidx.lifecycle.ViewModelProvider.Factory =
        composer.invokeComposable { androidx.hilt.navigation.compose.createHiltViewModelFactory(owner) }!!

    /** Size(width, height), packed */
    fun g(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

    /** kotlin.ranges' coerceAtLeast(value, min) */
    fun l(value: Float, min: Float): Float = value.coerceAtLeast(min)

    /** An unidentified library composable over Q2.c_2; no app job composes it. */
    fun a(target: Q2.c_2, composer: androidx.compose.runtime.Composer, changed: Int): Unit = throw UnsupportedOperationException("unidentified library composable")
}
