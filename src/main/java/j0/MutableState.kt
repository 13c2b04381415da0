/*
 * Makes the Compose runtime's MutableState available in package j0.
 */
package j0

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
