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
import android.graphics.Bitmap
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.camera.CameraController
import app.order.ui.OrderViewModel
import app.order.ui.QrCodeLoader
import app.remote3.RemoteScreenContent
import app.remote3.RemoteViewModel

object InputScreens {
    /**
     * The "view" route: the order look-up (the page of PrintPreviewComposable case 1) with its QR
     * code made once an order has loaded.
     */
    @Composable
    fun ReturnScreen(onBack: () -> Any, viewModel: OrderViewModel?) {
        val vm = viewModel ?: hiltViewModel<OrderViewModel>()
        val state = vm.uiState.collectAsStateWithLifecycle()
        val qrCode = remember { mutableStateOf<Bitmap?>(null) }
        LaunchedEffect(state.value.data) { QrCodeLoader(state, qrCode) }
        OrderLookupPage({ onBack() }, vm, state, state.value.data?.finalImg, qrCode)
    }

    /**
     * The "remote" route: take a photo with the kiosk camera and upload it (RemoteScreenContent);
     * leaving releases the camera.
     */
    @Composable
    fun CloseableScreen(onHome: () -> Any, viewModel: RemoteViewModel?) {
        val vm = viewModel ?: hiltViewModel<RemoteViewModel>()
        val cameraState = remember { mutableStateOf<Any?>(null) }
        DisposableEffect(Unit) { onDispose { (cameraState.value as? CameraController)?.unbind() } }
        RemoteScreenContent(
            vm.uiState.collectAsStateWithLifecycle(), remember { mutableStateOf(null) }, LocalLifecycleOwner.current,
            LocalContext.current, cameraState, vm, { onHome() },
        )
    }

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
