/*
 * Makes app.kiosk.ui.LaunchAction reachable here as SheetCallback.
 */
package filter

typealias SheetCallback = app.kiosk.ui.LaunchAction
