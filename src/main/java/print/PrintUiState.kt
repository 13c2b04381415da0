package print

/**
 * Defaults give the Idle phase with no message, the only phase from which startPrint proceeds.
 */
data class PrintUiState(
    val phase: IdleStatus = IdleStatus.Idle,
    val message: String = "",
)
