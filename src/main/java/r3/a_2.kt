@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r3

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.concurrent.futures.CallbackToFutureAdapter
import j0.invokeComposable
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/** Library functions that R8 merged into one class. */
object a_2 {
    /** foundation's Image(bitmap, contentDescription, modifier, alignment, ...); bit i of [default] set = parameter i defaulted (R8 dropped the later ones, always defaulted). */
    fun d(bitmap: ImageBitmap, contentDescription: String?, modifier: Any?, alignment: Any?, composer: Composer, changed: Int, default: Int) =
        composer.invokeComposable {
            Image(bitmap, contentDescription, if (default and 4 == 0) modifier as? Modifier ?: Modifier else Modifier,
                if (default and 8 == 0) alignment as? Alignment ?: Alignment.Center else Alignment.Center)
        }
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
