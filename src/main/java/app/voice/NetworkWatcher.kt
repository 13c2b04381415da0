/*
 * A network callback with two modes, chosen by kind. In mode 0 it publishes online status to the
 * shared NetworkState.onlineFlow. It sets true when a network becomes available. On a capability
 * change or a loss it sets a value worked out from the capabilities or from hasInternetAccess, and
 * a null from that call counts as online. Other kinds pass available and lost events to
 * NetworkChangeHandler.dispatch and leave capability changes to the base callback. A target of the
 * wrong type for its kind makes the cast throw.
 */
package app.voice

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.logging.Logger
import app.voice.NetworkState.hasInternetAccess
import app.voice.NetworkState.onlineFlow

// Kind 0 tracks internet reachability for a ConnectivityManager target;
// any other kind forwards events to a NetworkChangeHandler target.
internal class NetworkWatcher(
    private val kind: Int,
    private val target: Any,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        when (kind) {
            0 -> {
                Logger.setTag("NetMon")
                Logger.logDebug()
                onlineFlow.value = true
            }
            else -> NetworkChangeHandler.dispatch(target as NetworkChangeHandler, network, available = true)
        }
    }

    override fun onCapabilitiesChanged(network: Network, nc: NetworkCapabilities) {
        when (kind) {
            0 -> {
                val internetCapable =
                    nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                val availableNow =
                    internetCapable || (hasInternetAccess(target as ConnectivityManager) ?: true)

                Logger.setTag("NetMon")
                Logger.logDebug(internetCapable, availableNow)
                onlineFlow.value = availableNow
            }

            else -> {
                super.onCapabilitiesChanged(network, nc)
            }
        }
    }

    override fun onLost(network: Network) {
        when (kind) {
            0 -> {
                val connectivityManager = target as ConnectivityManager
                // After a loss, status is checked again rather than simply set to false, and a
                // null result counts as online.
                val availableNow = hasInternetAccess(connectivityManager) ?: true
                Logger.setTag("NetMon")
                Logger.logDebug(availableNow)
                onlineFlow.value = availableNow
            }

            else -> {
                NetworkChangeHandler.dispatch(
                    target as NetworkChangeHandler,
                    network,
                    available = false,
                )
            }
        }
    }
}
