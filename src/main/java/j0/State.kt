/*
 * Makes the Compose runtime's read-only State available in package j0.
 */
package j0

typealias State<T> = androidx.compose.runtime.State<T>
