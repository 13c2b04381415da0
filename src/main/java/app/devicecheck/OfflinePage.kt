package app.devicecheck

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.navigation.OrderHolder
import app.voice.NetworkState

/**
 * The offline page (DeviceCheckPage mode 0) over the kiosk while the network state says there is
 * no internet; "重新检测" checks the connection again.
 */
@Composable
fun OfflinePage() {
    if (NetworkState.online.collectAsState().value) return
    val manager = LocalContext.current.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val retest = { NetworkState.onlineFlow.value = NetworkState.hasInternetAccess(manager) ?: true }
    DeviceCheckPage("设备离线", "请检查网络连接后重新检测", OrderHolder.deviceConfig?.deviceSn ?: "-", retest, 0)
        .invoke(currentComposer, 0)
}
