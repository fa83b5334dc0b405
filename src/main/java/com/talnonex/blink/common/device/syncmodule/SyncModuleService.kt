/*
 * Deletes a sync module on the IO dispatcher by first reading its stored record to get its network
 * id, then calling the remote API with both ids.
 */
package com.talnonex.blink.common.device.syncmodule

import com.talnonex.blink.common.device.DeviceNotFoundException
import com.talnonex.blink.db.SyncModuleTableRepository
import com.talnonex.blink.device.sync.SyncModuleApi

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import com.talnonex.blink.inject.IoDispatcher

@Singleton
class SyncModuleService @Inject constructor(
    private val api: SyncModuleApi,
    private val syncModuleRepository: SyncModuleTableRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
): HubService {
    override suspend fun deleteDevice(deviceId: Long) = withContext(ioDispatcher) {
        // If the id is not in the local table, this returns a failed Result holding
        // DeviceNotFoundException and never reaches the API.
        val db = syncModuleRepository.getById(deviceId) ?: return@withContext Result.failure(
            DeviceNotFoundException
        )
        // The API call's result becomes the method's return value unchanged.
        api.deleteSyncModule(db.networkId, db.id)
    }
}
