/*
 * Answers every sync-module lookup by forwarding it to the sync-module DAO from
 * AppDatabase.instance(), adding no caching or mapping.
 */
package com.talnonex.blink.db

import androidx.lifecycle.LiveData

class RoomSyncModuleRepository : SyncModuleRepository {
    /**
     * The return type is inferred from the DAO call, so it must stay compatible with the
     * interface's nullable SyncModule.
     */
    override fun getSyncModuleForNetwork(networkId: Long) =
        AppDatabase.instance().syncModuleDao().getByNetworkId(networkId)

    override fun getSyncModuleForNetworkLive(networkID: Long): LiveData<SyncModule> =
        AppDatabase.instance().syncModuleDao().getByNetworkIdLive(networkID)

    override fun getAll() = AppDatabase.instance().syncModuleDao().getAll()
}
