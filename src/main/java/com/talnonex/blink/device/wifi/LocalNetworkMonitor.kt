package com.talnonex.blink.device.wifi

import android.net.Network
import kotlinx.coroutines.flow.Flow

/**
 * A null element means no usable network; losing the network does not end the flow.
 */
interface LocalNetworkMonitor {

    /**
     * Attempt to connect to, and monitor the status of a device's Local Wi-Fi network.
     *
     * If given a valid ssid it will attempt to establish a network. Otherwise it will
     *  just monitor the next available network.
     *
     * @param ssid the network to connect to
     * @return flow of the connected network configuration
     */
    fun connectToDevice(ssid: String? = null): Flow<Network?>
}
