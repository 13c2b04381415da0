/*
 * Makes the app's LoggerHolder available in package logs.
 */
package logs

typealias LoggerHolder = app.logging.LoggerHolder
