/*
 * Makes app.kiosk.ui.HomeViewModel reachable as FilterViewModel in this package.
 */
package filter

typealias FilterViewModel = app.kiosk.ui.HomeViewModel
