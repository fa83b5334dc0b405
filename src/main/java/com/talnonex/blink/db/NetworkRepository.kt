/*
 * Contract for reading and changing networks, returning either stored Network rows or NetworkInfo
 * values in blocking, suspend, Flow and LiveData forms. It also keeps a last network id and sends
 * a disarm command whose outcome is wrapped in a Result.
 */
package com.talnonex.blink.db

import androidx.lifecycle.LiveData
import com.talnonex.blink.device.network.command.Kommand
import com.talnonex.blink.utils.NetworkInfo
import kotlinx.coroutines.flow.Flow

interface NetworkRepository {
    fun getAllNetworksAsList(): List<NetworkInfo>
    fun getAllNetworksFlow(): Flow<List<Network>>
    fun getAllNetworksLive(): LiveData<List<Network>>
    suspend fun getAllNetworksSuspend(): List<NetworkInfo>
    fun isNetworkOnline(networkId: Long): Boolean
    suspend fun getNetworkSuspend(networkId: Long): NetworkInfo?
    fun getNetwork(networkId: Long): NetworkInfo?
    fun getNetworkLive(networkId: Long): LiveData<Network?>
    fun isNetworkArmed(networkId: Long): Boolean
    fun getArmedFlow(networkId: Long): Flow<Boolean?>
    fun getAllNetworksWithSyncModule(): ArrayList<NetworkInfo>
    fun getAllNetworksWithoutSyncModule(): ArrayList<NetworkInfo>
    fun getAllNetworks(): ArrayList<NetworkInfo>
    fun getTimezoneForNetwork(networkId: Long): String?
    fun getLastNetworkId(): Long
    fun setLastNetworkId(lastNetworkId: Long)
    fun networkHasSyncModule(networkId: Long): Boolean
    fun networkHasDevices(networkId: Long): Boolean
    fun networkSupportsScheduling(networkId: Long): Boolean
    fun deviceCount(networkId: Long): LiveData<Int?>
    suspend fun getNetworkName(networkId: Long): String?
    fun doesNetworkSaveAllLiveViews(networkId: Long): Boolean
    fun setSaveAllLiveViews(networkId: Long, saveAllLiveViews: Boolean)
    /**
     * On success the Result carries the Kommand; on failure it carries the exception.
     */
    suspend fun disarmNetwork(networkId: Long): Result<Kommand>
}
