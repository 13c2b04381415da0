/*
 * Gives app.logging.Logger the name Diagnostics in this package.
 */
package diagnostics

typealias Diagnostics = app.logging.Logger
