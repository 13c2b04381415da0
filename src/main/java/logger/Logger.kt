/*
 * Makes the app's Logger type available in package logger.
 */
package logger

typealias Logger = app.logging.Logger
