/*
 * Makes the app's LoggerHolder available in package logging.
 */
package logging

typealias LoggerHolder = app.logging.LoggerHolder
