/*
 * Forwards a disarm request for a network to NetworkApi and returns its Result unchanged, with one
 * shared instance per injection graph.
 */
package com.talnonex.blink.adddevice.disarm

import com.talnonex.blink.device.network.command.Kommand
import com.talnonex.blink.device.network.NetworkApi
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DisarmSystemRepository @Inject constructor(
    private val networkApi: NetworkApi,
) {

    suspend fun disarmSystem(networkId: Long): Result<Kommand> {
        return networkApi.disarmNetwork(networkId)
    }
}
