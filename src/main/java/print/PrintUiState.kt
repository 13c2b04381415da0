/*
 * Print screen state: a status phase and its message, starting Idle with empty text.
 */
package print

import app.kiosk.print.PrintStatus

data class PrintUiState(
    val phase: PrintStatus = PrintStatus.Idle,
    val message: String = "",
)
