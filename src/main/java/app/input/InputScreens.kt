package app.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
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
import print.PrintPreviewComposable
import kotlin.math.abs
import kotlinx.coroutines.delay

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
        PrintPreviewComposable(1, { onBack() }, vm, state, state.value.data?.finalImg, qrCode).invoke()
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
