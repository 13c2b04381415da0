package app.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.hilt.navigation.compose.hiltViewModel
import app.generating.GeneratingContent
import app.generating.GeneratingPhase
import app.generating.GeneratingViewModel
import app.navigation.RoutePlaceholder
import kotlin.math.abs
import kotlinx.coroutines.delay

object InputScreens {
    /** The "view" route; its screen comes with its own issue. */
    @Composable
    fun ReturnScreen(onBack: () -> Any, viewModel: Any?) = RoutePlaceholder("view")

    /** The "remote" route; its screen comes with its own issue. */
    @Composable
    fun CloseableScreen(onHome: () -> Any, viewModel: Any?) = RoutePlaceholder("remote")

    /**
     * The "generating" route: the order's HD picture is made (GeneratingViewModel) under a pulsing
     * ring; once it is ready [onDone] goes on (print, or the result).
     */
    @Composable
    fun GeneratingScreen(onDone: () -> Any, viewModel: GeneratingViewModel?) {
        val vm = viewModel ?: hiltViewModel<GeneratingViewModel>()
        val uiState = vm.uiState.collectAsState()
        // The ring's glow rises and falls every 2.4 s, in steps of 0.1 s (the page reads it while
        // composing, so each step recomposes the ring).
        val glowAlpha = produceState(0.25f) {
            var step = 0
            while (true) {
                delay(100)
                step = (step + 1) % 24
                value = 0.25f + 0.35f * abs(step - 12) / 12f
            }
        }
        val phase = uiState.value.phase
        LaunchedEffect(phase) { if (phase == GeneratingPhase.Success) onDone() }
        GeneratingContent(uiState, glowAlpha, vm)
    }
}
