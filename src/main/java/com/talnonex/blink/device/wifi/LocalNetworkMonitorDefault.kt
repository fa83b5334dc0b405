/*
 * Turns ConnectivityManager callbacks into a Flow of Wi-Fi networks without restricted capability,
 * emitting the Network when one becomes available and null when it is lost or unavailable. Given
 * an SSID, it actively requests that specific network with a 60-second timeout; without one, it
 * only listens for any matching Wi-Fi network. The callback is registered when the flow is
 * collected and unregistered when collection ends, so each collector owns a separate callback.
 */
package com.talnonex.blink.device.wifi

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiNetworkSpecifier
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

@Singleton
class LocalNetworkMonitorDefault @Inject constructor(
    private val connectivityManager: ConnectivityManager
) : LocalNetworkMonitor {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun connectToDevice(ssid: String?): Flow<Network?> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            @Suppress("DEPRECATION")

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // trySend does not suspend, so the system callback thread is never blocked; an
                // emission the channel cannot accept is dropped.
                trySend(network)
                Timber.d("network connected: $ssid")
            }

            override fun onUnavailable() {
                super.onUnavailable()
                // For requestNetwork this fires when the 60-second timeout passes without a match,
                // so collectors then see null.
                trySend(null)
            }

            override fun onLost(network: Network) {
                trySend(null)
                super.onLost(network)
                Timber.d("network disconnected: $ssid")
            }
        }

        val networkRequestBuilder = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)

        if (ssid != null) {
            networkRequestBuilder.setNetworkSpecifier(
                WifiNetworkSpecifier.Builder().setSsid(ssid).build()
            )
        }

        val networkRequest = networkRequestBuilder.build()

        // register to be notified of network changes matching networkRequest
        if (ssid == null) {
            connectivityManager.registerNetworkCallback(networkRequest, callback)
        } else {
            // actively request the network for the given ssid, timing out after 60 seconds
            connectivityManager.requestNetwork(
                networkRequest,
                callback,
                60000
            )
        }
        Timber.d("network requested: $ssid")

        // Suspends until the collector cancels; unregistering here releases the request, and
        // without it the callback would stay registered.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(callback)
            Timber.d("network closed: $ssid")
        }
    }
}
