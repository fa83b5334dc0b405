/*
 * Forwards the network and doorbell ids to the injected connection-check use case and returns its
 * Boolean; it suspends, so callers need a coroutine.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WirelessConnectionTimedOutViewModel @Inject constructor(
    private val checkConnectionUseCase: CheckWirelessConnectionsUseCase,
) : ViewModel() {

    suspend fun checkConnections(networkId: Long, doorbellId: Long) : Boolean {
         return checkConnectionUseCase(networkId, doorbellId)
    }
}
