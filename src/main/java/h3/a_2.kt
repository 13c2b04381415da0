/*
 * Exposes the coroutine suspension marker under a short object name.
 */
package h3

/** kotlin's CoroutineSingletons. */
object a_2 {
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
