/*
 * Tracks whether the device can reach the internet. A shared state flow holds the current online
 * value, and hasInternetAccess asks ConnectivityManager to decide it. Every exception from those
 * system calls is caught as a Result failure, so a failing query counts as missing data rather
 * than throwing.
 */
package app.voice;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.task.ResultChecks;
import core.ResultUtilsKt;
import kotlin.Result;

public abstract class NetworkState {

    /**
     * Starts as TRUE, so observers treat the device as online until some other code writes a
     * value.
     */
    public static final MutableStateFlow<Boolean> onlineFlow = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public static final StateFlow<Boolean> online = FlowKt.asStateFlow(onlineFlow);
    public static boolean monitoringStarted = false;

    /**
     * Returns TRUE when any known or the active network has internet capability,
     * FALSE when there are no networks at all, and null otherwise.
     */
    public static final Boolean hasInternetAccess(ConnectivityManager cm) {
        Object obj;
        try {
            obj = cm.getAllNetworks();
        } catch (Throwable t) {
            obj = ResultChecks.failure(t);
        }
        Network[] networks;
        Throwable error = ResultUtilsKt.exceptionOf(obj);
        // A failed listing is treated as zero networks, which still lets the method return FALSE
        // if there is also no active network.
        if (error != null) {
            networks = new Network[0];
        } else {
            networks = (Network[]) obj;
        }
        for (Network network : networks) {
            Object obj2;
            try {
                obj2 = cm.getNetworkCapabilities(network);
            } catch (Throwable t2) {
                obj2 = ResultChecks.failure(t2);
            }
            // A failed capability query yields null caps, so that network is skipped rather than
            // ending the scan.
            NetworkCapabilities caps = (NetworkCapabilities) (obj2 instanceof Result.Failure ? null : obj2);
            if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return Boolean.TRUE;
            }
        }
        Object active;
        try {
            active = cm.getActiveNetwork();
        } catch (Throwable t3) {
            active = ResultChecks.failure(t3);
        }
        Boolean result = null;
        Network net2 = (Network) (active instanceof Result.Failure ? null : active);
        if (net2 != null) {
            Object obj3;
            try {
                obj3 = cm.getNetworkCapabilities(net2);
            } catch (Throwable t4) {
                obj3 = ResultChecks.failure(t4);
            }
            NetworkCapabilities caps2 = (NetworkCapabilities) (obj3 instanceof Result.Failure ? null : obj3);
            if (caps2 != null && caps2.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return Boolean.TRUE;
            }
        }
        // FALSE needs both an empty network list and no active network. If networks exist but none
        // reports internet, the result stays null, meaning the state is unknown.
        if (networks.length == 0 && net2 == null) {
            result = Boolean.FALSE;
        }
        return result;
    }

}
