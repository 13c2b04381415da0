/*
 * Gives widgets.LayoutWidgets a second name in the components package.
 */
package components

typealias Spacers = widgets.LayoutWidgets
