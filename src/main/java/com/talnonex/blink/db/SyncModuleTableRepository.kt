/*
 * Read-only access to stored sync modules through LiveData, Flow, blocking and suspend calls,
 * mirroring the DAO's queries by network and by id.
 */
package com.talnonex.blink.db

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow

interface SyncModuleTableRepository {
    fun getAllLive(): LiveData<List<SyncModule>>
    fun getAllFlow(): Flow<List<SyncModule>>
    fun getAllInNetworkOrder(): Flow<List<SyncModule>>
    fun getSyncModuleForNetworkLive(networkID: Long): LiveData<SyncModule?>
    fun getSyncModuleForNetworkFlow(networkId: Long): Flow<SyncModule?>
    fun getSyncModuleForNetwork(networkId: Long): SyncModule?
    fun getAll(): List<SyncModule>
    /**
     * Only getById suspends, and getByIdFlow emits again on table changes.
     */
    suspend fun getById(id: Long) : SyncModule?
    fun getByIdFlow(id: Long): Flow<SyncModule?>
}
