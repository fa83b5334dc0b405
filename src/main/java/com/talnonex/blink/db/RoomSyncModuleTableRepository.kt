/*
 * Exposes sync-module rows by passing each call straight to SyncModuleDao without changing the
 * results. Queries come as plain reads, suspend reads, LiveData streams or Flow streams, so
 * callers can pick the form that fits their threading and lifecycle.
 */
package com.talnonex.blink.db

import androidx.lifecycle.LiveData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class RoomSyncModuleTableRepository @Inject constructor(
        private val syncModuleDao: SyncModuleDao
) : SyncModuleTableRepository {

    override suspend fun getById(id: Long): SyncModule? = syncModuleDao.getById(id)

    override fun getByIdFlow(id: Long): Flow<SyncModule?> = syncModuleDao.getByIdFlow(id)

    override fun getSyncModuleForNetwork(networkId: Long) = syncModuleDao.getByNetworkId(networkId)
    override fun getSyncModuleForNetworkLive(networkID: Long): LiveData<SyncModule?> = syncModuleDao.getByNetworkIdLive(networkID)
    override fun getSyncModuleForNetworkFlow(networkId: Long) = syncModuleDao.getByNetworkIdFlow(networkId)

    override fun getAll(): List<SyncModule> = syncModuleDao.getAll()
    override fun getAllFlow(): Flow<List<SyncModule>> = syncModuleDao.getAllFlow()
    override fun getAllLive(): LiveData<List<SyncModule>> = syncModuleDao.getAllLive()
    /**
     * The ordering by network comes entirely from the DAO query.
     */
    override fun getAllInNetworkOrder(): Flow<List<SyncModule>> = syncModuleDao.getAllInNetworkOrder()
}
