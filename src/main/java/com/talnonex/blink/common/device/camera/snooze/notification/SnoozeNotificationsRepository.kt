/*
 * Sends snooze and unsnooze requests for a network through NetworkApi on the injected IO
 * dispatcher, so callers can suspend without blocking their own thread. The API's Result passes
 * back unchanged.
 */
package com.talnonex.blink.common.device.camera.snooze.notification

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
     * snoozeDuration is wrapped in SnoozeBody as given, with no unit conversion here.
     */
    suspend fun snoozeSystem(networkId: Long, snoozeDuration: Int): Result<Unit> =
        withContext(ioDispatcher) {
            networkApi.snoozeSystem(networkId, SnoozeBody(snoozeDuration))
        }

    suspend fun unSnoozeSystem(networkId: Long): Result<Unit> =
        withContext(ioDispatcher) {
            networkApi.unSnoozeSystem(networkId)
        }
}
