/*
 * Gives app.kiosk.ui.HomeUiState the name FilterState here.
 */
package filter

typealias FilterState = app.kiosk.ui.HomeUiState
