package com.talnonex.blink.device.onboard.doorbell.mount

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class WirelessConnectionTimedOutViewModel @Inject constructor(
    private val checkConnectionUseCase: CheckWirelessConnectionsUseCase,
) : ViewModel() {

    /**
     * Returns the use case result unchanged, and must be called from a coroutine.
     */
    suspend fun checkConnections(networkId: Long, doorbellId: Long) : Boolean {
         return checkConnectionUseCase(networkId, doorbellId)
    }
}
