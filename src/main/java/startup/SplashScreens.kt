package startup

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.home.HomeLambda
import app.splash.SplashViewModel
import app.splash.splashDelayCoroutine
import app.splash.splashStartCoroutine

object SplashScreens {
    /**
     * The "splash" route: registers the device, then goes on with [onReady] (or [onError] for a
     * device that may not run). The body is HomeLambda kind 8: logo, spinner and message.
     */
    @Composable
    fun SplashScreen(onReady: () -> Any, onError: () -> Any, viewModel: SplashViewModel?) {
        val vm = viewModel ?: hiltViewModel<SplashViewModel>()
        val context = LocalContext.current
        val loading = remember { mutableStateOf(false) }
        val state = vm.state.collectAsState()
        LaunchedEffect(vm) { splashStartCoroutine(loading, vm, context) }
        LaunchedEffect(state.value.phase) { splashDelayCoroutine({ onReady() }, { onError() }, state) }
        val contentAlpha = animateFloatAsState(if (loading.value) 1f else 0f, label = "splash")
        HomeLambda(contentAlpha, 8, state).invoke(currentComposer, 0)
    }
}
