package app.input

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.generating.GeneratingContent
import app.generating.GeneratingPhase
import app.generating.GeneratingViewModel
import app.navigation.RoutePlaceholder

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
        val glowAlpha = rememberInfiniteTransition("glow")
            .animateFloat(0.25f, 0.6f, infiniteRepeatable(tween(1_200), RepeatMode.Reverse), "glow")
        val phase = uiState.value.phase
        LaunchedEffect(phase) { if (phase == GeneratingPhase.Success) onDone() }
        GeneratingContent(uiState, glowAlpha, vm)
    }
}
