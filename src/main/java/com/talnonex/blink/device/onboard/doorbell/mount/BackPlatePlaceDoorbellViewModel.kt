/*
 * Passes a network id and doorbell id to an injected use case, exposing its yes-or-no connection
 * result as a suspend call.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class BackPlatePlaceDoorbellViewModel @Inject constructor(
    private val checkConnectionUseCase: CheckWirelessConnectionsUseCase
) : ViewModel() {
    suspend fun checkConnections(networkId: Long, doorbellId: Long): Boolean =
        checkConnectionUseCase(networkId, doorbellId)
}
