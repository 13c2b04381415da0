/*
 * Makes the app's LoggerHolder available in package logtag.
 */
package logtag

typealias LoggerHolder = app.logging.LoggerHolder
