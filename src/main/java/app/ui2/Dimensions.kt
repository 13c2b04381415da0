/*
 * Dimensions is WindowSizeClass itself, so values pass between them freely.
 */
package app.ui2

typealias Dimensions = WindowSizeClass
