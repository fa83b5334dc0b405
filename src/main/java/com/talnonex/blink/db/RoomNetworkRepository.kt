/*
 * Stores and reads network records through Room DAOs, wrapping rows in NetworkInfo and ordering
 * network lists before returning them. Network, camera and sync-module data each come from their
 * own DAO, while the last network the user opened is kept in SharedPreferences. List reads share
 * one private sort, so the live, blocking and suspend variants return networks in the same order.
 * Suspend methods run DAO or API work on the injected IO dispatcher, and non-suspend methods run
 * on the calling thread.
 */
package com.talnonex.blink.db

import android.content.SharedPreferences
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.talnonex.blink.device.network.NetworkApi
import com.talnonex.blink.utils.NetworkInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.threeten.bp.OffsetDateTime
import com.talnonex.blink.inject.IoDispatcher

@Singleton
class RoomNetworkRepository @Inject constructor(
        private val networkDao: NetworkDao,
        private val networkApi: NetworkApi,
        private val cameraDao: CameraDao,
        private val syncModuleDao: SyncModuleDao,
        private val sharedPreferences: SharedPreferences,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : NetworkRepository {

    /**
     * The id is stored as a string, so "42" reads back as 42L. A missing key gives 0L, and a
     * stored value that is not a number makes toLong throw.
     */
    override fun getLastNetworkId() =
            sharedPreferences.getString("pref_last_network_accessed", null)?.toLong() ?: 0L

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * following getLastNetworkId already sees the new value.
     */
    override fun setLastNetworkId(value: Long) =
            sharedPreferences.edit().putString("pref_last_network_accessed", value.toString()).apply()

    /**
     * distinctUntilChanged comes before map, so the list is only re-sorted when the DAO emits a
     * list that differs from the last one.
     */
    override fun getAllNetworksLive() =
            networkDao.getAllNetworksLiveData()
                    .distinctUntilChanged()
                    .map(::orderNetworkList)

    override fun getAllNetworksAsList() = orderNetworkList(networkDao.getAllBlocking()).map { NetworkInfo(it) }
    override suspend fun getAllNetworksSuspend() = orderNetworkList(networkDao.getAll()).map { NetworkInfo(it) }

    override fun setSaveAllLiveViews(networkId: Long, saveAllLiveViews: Boolean) {
        networkDao.setSaveAllLiveViews(networkId, saveAllLiveViews)
    }

    /**
     * Copies the sorted result into a new mutable ArrayList.
     */
    override fun getAllNetworks() = ArrayList(getAllNetworksAsList())
    override fun getAllNetworksWithoutSyncModule() = ArrayList(networkDao.getAllWithoutSyncModule().map { NetworkInfo(it) })
    override fun getAllNetworksWithSyncModule() = ArrayList(networkDao.getAllWithSyncModule().map { NetworkInfo(it) })

    override fun getNetwork(networkId: Long) = networkDao.getNetwork(networkId)?.let { NetworkInfo(it) }
    override suspend fun getNetworkSuspend(networkId: Long) = withContext(ioDispatcher) { networkDao.getNetwork(networkId)?.let { NetworkInfo(it) } }

    override fun getNetworkLive(networkId: Long) =
            networkDao.getNetworkLive(networkId).distinctUntilChanged()

    override fun networkHasDevices(networkId: Long) = cameraDao.getAllForNetworkId(networkId).isNotEmpty()

    override fun deviceCount(networkId: Long) = networkDao.deviceCount(networkId)

    override fun getTimezoneForNetwork(networkId: Long) = networkDao.getTimezone(networkId)

    override fun doesNetworkSaveAllLiveViews(networkId: Long) = networkDao.doesNetworkSaveAllLiveViews(networkId)

    override fun networkHasSyncModule(networkId: Long) = networkDao.hasSyncModule(networkId)

    /**
     * Returns true only when the network has a sync module whose status equals "online" ignoring
     * case, so "ONLINE" also counts. A missing sync module or a null status both give false.
     */
    override fun isNetworkOnline(networkId: Long) = syncModuleDao.getByNetworkId(networkId)?.let {
        it.status?.equals("online", ignoreCase = true)
    } ?: false

    /**
     * A network id with no stored row reports as disarmed.
     */
    override fun isNetworkArmed(networkId: Long) = networkDao.getNetwork(networkId)?.armed ?: false

    override suspend fun disarmNetwork(networkId: Long) = withContext(ioDispatcher) { networkApi.disarmNetwork(networkId) }

    /**
     * hasOwl is only queried when hasSyncModule returns false.
     */
    override fun networkSupportsScheduling(networkId: Long): Boolean {
        return networkDao.hasSyncModule(networkId) || networkDao.hasOwl(networkId)
    }

    override suspend fun getNetworkName(networkId: Long) = withContext(ioDispatcher) { networkDao.getNetworkName(networkId) }

    override fun getAllNetworksFlow() = networkDao.getAllFlow()

    override fun getArmedFlow(networkId: Long) = networkDao.getArmed(networkId)

    // Highest priority first, then oldest creation date first
    private fun orderNetworkList(networks: List<Network>): List<Network> = networks.sortedWith(compareByDescending(Network::priority).thenBy{OffsetDateTime.parse(it.createdAt)})
}
