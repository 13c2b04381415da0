package result

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.NavCallback
import app.navigation.OrderHolder
import app.print.result.ResultScreenContent
import app.print.result.UpgradeViewModel
import app.print.result.loadQrCodeBitmap
import app.print.result.loadUpgradeQr
import app.print.result.paySuccessCheck
import app.ui2.AppWindowSizes

object ResultScreens {
    /**
     * The "result" route: on first entry the paid order's picture is recorded, announced and, where
     * it was paid as a print, printed (paySuccessCheck); the page (ResultScreenContent) shows the
     * electronic copy's QR code, or the difference payment's while the upgrade panel is open.
     * "完成" runs [onClose] (home), "换个边框" [onEdit].
     */
    @Composable
    fun ResultScreen(onClose: () -> Any, onEdit: NavCallback, viewModel: UpgradeViewModel?) {
        val vm = viewModel ?: hiltViewModel<UpgradeViewModel>()
        val context = LocalContext.current
        val uiState = vm.uiStateFlow.collectAsState()
        val qrBitmap = remember { mutableStateOf<Bitmap?>(null) }
        LaunchedEffect(vm) { if (vm.pendingImageKey == null) paySuccessCheck(vm, context, OrderHolder.finalImgKey) }
        val upgradeQr = uiState.value.upgradeQr
        LaunchedEffect(upgradeQr) { if (upgradeQr != null) loadQrCodeBitmap(uiState.value, qrBitmap) else loadUpgradeQr(qrBitmap) }
        ResultScreenContent(AppWindowSizes.current.qrSize, { onClose() }, onEdit, uiState, qrBitmap, vm).invoke(Modifier)
    }
}
