/*
 * A callback that takes one value of any type and returns nothing.
 */
package app.events

typealias EventHandler = (Any?) -> Unit
