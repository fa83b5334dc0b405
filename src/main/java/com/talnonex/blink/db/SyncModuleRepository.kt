/*
 * Declares sync-module lookups by network id, as a direct result or as LiveData, plus a listing of
 * all sync modules.
 */
package com.talnonex.blink.db

import androidx.lifecycle.LiveData

interface SyncModuleRepository {
    fun getSyncModuleForNetwork(networkId: Long): SyncModule?
    fun getSyncModuleForNetworkLive(networkID: Long): LiveData<SyncModule>
    fun getAll(): List<SyncModule>
}
