/*
 * Wraps the network snooze and unsnooze calls, running each NetworkApi request on the injected IO
 * dispatcher and returning its result to the suspended caller.
 */
package com.talnonex.blink.device.camera.snooze.notification

import com.talnonex.blink.api.retrofit.SnoozeBody
import com.talnonex.blink.device.network.NetworkApi
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class SnoozeNotificationsRepository @Inject constructor(
    private val networkApi: NetworkApi,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Wraps the duration in a SnoozeBody; exceptions from the call propagate out of withContext.
     */
    suspend fun snoozeSystem(networkId: Long, snoozeDuration: Int) =
        withContext(ioDispatcher) { networkApi.snoozeSystem(networkId, SnoozeBody(snoozeDuration)) }

    /**
     * Needs only the network id; no body is sent.
     */
    suspend fun unSnoozeSystem(networkId: Long) = withContext(ioDispatcher) {
        networkApi.unSnoozeSystem(networkId)
    }
}
