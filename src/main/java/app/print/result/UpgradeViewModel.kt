package app.print.result

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.album.AlbumStore
import app.navigation.OrderHolder
import app.printer.PrintService
import app.remote.ApiClient
import app.remote2.OrderApi
import app.voice.VoicePlayer
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UpgradeViewModel @Inject constructor(
    internal val albumStore: AlbumStore,
    internal val printService: PrintService,
    internal val voicePlayer: VoicePlayer,
    internal val orderRepository: OrderApi
) : ViewModel() {

    internal val _uiState = MutableStateFlow(ResultUiState(false, false, false, false, false, null, 0.0, false, null))
    val uiStateFlow = _uiState

    /**
     * Holds the single payment poll; it is cancelled before being replaced and whenever payment is
     * confirmed.
     */
    internal var upgradePollJob: Job? = null
    var appContext: Context? = null
    var pendingImageKey: String? = null

    /** Loads the file behind [key] from the server; returns null on any failure. */
    internal suspend fun loadBitmap(context: Context, key: String): Bitmap? {
        return try {
            val request = ImageRequest.Builder(context)
                .data(ApiClient.baseUrl + "file/access?key=" + key)
                .build()
            val result = context.imageLoader.execute(request)
            var bitmap: Bitmap? = null
            if (result is SuccessResult) {
                val drawable = result.drawable as? BitmapDrawable
                if (drawable != null) {
                    bitmap = drawable.bitmap
                }
            }
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Cancels polling first so a later status check cannot call this a second time.
     */
    internal fun markPaid(deliverType: Int?) {
        upgradePollJob?.cancel()
        // A missing delivery type falls back to 2, the same value used when no payment is needed.
        OrderHolder.deliverType = deliverType ?: 2
        _uiState.value = _uiState.value.copy(
            needUpgrade = false,
            upgradeQr = null,
            upgradeDiff = 0.0,
            upgrading = false
        )
        // Spoken before the reprint checks, so it plays even when no reprint follows.
        voicePlayer.speak("print_upgraded")
        reprintAfterUpgrade()
    }

    fun reprintAfterUpgrade() {
        val orderSn = OrderHolder.orderNo ?: return
        val key = pendingImageKey
        val context = appContext
        // The reprint is skipped without error unless both the pending key and appContext have
        // been set beforehand.
        if (!key.isNullOrBlank() && context != null) {
            // Launched on viewModelScope rather than upgradePollJob, so cancelling the poll does not
            // stop it; it only ends when the ViewModel is cleared.
            viewModelScope.launch {
                printReceiptSave(this@UpgradeViewModel, context, key, orderSn)
            }
        }
    }

    /** Starts the difference payment of the paper print of order [orderSn] (UpgradePayFetcher). */
    internal suspend fun fetchUpgradePay(orderSn: String) = UpgradePayFetcher(this, orderSn).run()

    /** Prints the picture at once, as the reprint after an upgrade does. */
    internal fun startPrinting() = reprintAfterUpgrade()

    override fun onCleared() {
        upgradePollJob?.cancel()
    }
}
