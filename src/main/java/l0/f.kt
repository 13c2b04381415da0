@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l0

import androidx.compose.runtime.collection.MutableVector

/** runtime's MutableVector. */
typealias f<T> = MutableVector<T>

/** MutableVector over the given array, empty at first. */
fun <T> f(content: Array<T?>): f<T> = MutableVector(content, 0)

/** add */
fun <T> f<T>.b(element: T) = add(element)
