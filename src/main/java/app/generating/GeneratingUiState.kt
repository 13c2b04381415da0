/*
 * Holds one snapshot of the generating screen: phase, progress, final image key and error.
 */
package app.generating

data class GeneratingUiState(
    val phase: GeneratingPhase,
    val progress: Int,
    val finalImgKey: String?,
    val error: String?,
)
