package app.voice

import android.net.Network

/**
 * The image loader's network observer, whose callback R8 merged into [NetworkWatcher] (kinds other
 * than 0): it hears when a network comes or goes.
 */
internal fun interface NetworkChangeHandler {
    fun onConnectivityChange(network: Network, available: Boolean)

    companion object {
        fun dispatch(target: NetworkChangeHandler, network: Network, available: Boolean) =
            target.onConnectivityChange(network, available)
    }
}
