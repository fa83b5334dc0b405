/*
 * Passes the network and doorbell ids straight to the wireless-connection check and returns its
 * boolean. Callers must run it in a coroutine.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class WiringSwitchPowerBackOnViewModel @Inject constructor(
    private val checkConnectionUseCase: CheckWirelessConnectionsUseCase
) : ViewModel() {
    suspend fun checkConnections(networkId: Long, doorbellId: Long): Boolean {
        return checkConnectionUseCase(networkId, doorbellId)
    }
}
