/*
 * Room data access interface for the networks table, with some queries that also read the devices
 * table to tell whether a network has a sync module or Owl devices. The full-list reads are
 * ordered by priority ascending and come in suspend, blocking, Flow and LiveData forms. The Flow
 * and LiveData forms re-emit when Room sees the queried tables change, while plain non-suspend
 * methods block the calling thread.
 */
package com.talnonex.blink.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface NetworkDao {

    /**
     * REPLACE deletes any existing row with the same network_id before inserting, so this also
     * works as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(network: Network)

    /**
     * Matches rows by primary key; a network whose id is not stored is left unchanged, with no
     * error.
     */
    @Update
    fun update(network: Network)

    @Query("SELECT * FROM networks ORDER BY priority ASC")
    suspend fun getAll(): List<Network>

    @Query("SELECT * FROM networks ORDER BY priority ASC")
    fun getAllFlow(): Flow<List<Network>>

    @Query("SELECT * FROM networks WHERE network_id = :id")
    fun getById(id: Long): Network?

    @Query("SELECT * FROM networks WHERE network_id = :networkId")
    fun getNetwork(networkId: Long): Network?

    @Query(
        """
        SELECT
               n.network_id, n.created_at, n.updated_at, n.name, n.time_zone, n.dst, n.armed,
               n.save_all_live_views, n.priority
        FROM networks n
        LEFT OUTER JOIN devices d ON d.mini_network_id = n.network_id
        WHERE d.id IS NULL
    """
    )
    /**
     * The left join pairs each network with the devices whose mini_network_id points at it, and
     * d.id IS NULL keeps only networks with no such device, so each kept network appears exactly
     * once.
     */
    fun getAllWithoutSyncModule(): List<Network>

    @Query(
        """
        SELECT
               n.network_id, n.created_at, n.updated_at, n.name, n.time_zone, n.dst, n.armed,
               n.save_all_live_views, n.priority
        FROM networks n
        INNER JOIN devices d ON n.network_id = d.sync_module_id
        WHERE d.mini_network_id = 0
        GROUP BY n.network_id
        HAVING (count(d.id) > 0)
        ORDER BY priority ASC
    """
    )
    /**
     * Returns networks having at least one device with sync_module_id set to the network and
     * mini_network_id 0. Grouping by network_id returns one row per network.
     */
    fun getAllWithSyncModule(): List<Network>

    /**
     * Applies the same test as getAllWithSyncModule to one network: true once any device has
     * sync_module_id equal to the id and mini_network_id 0.
     */
    @Query("SELECT count(*) > 0 FROM devices d WHERE d.sync_module_id = :networkId AND d.mini_network_id = 0")
    fun hasSyncModule(networkId: Long): Boolean

    @Query("SELECT * FROM networks WHERE network_id = :networkId")
    fun getNetworkLive(networkId: Long): LiveData<Network?>

    @Query("SELECT * FROM networks ORDER BY priority ASC")
    fun getAllLiveData(): LiveData<List<Network>>

    @Query("SELECT * FROM networks ORDER BY priority ASC")
    fun getAllNetworksLiveData(): LiveData<List<Network>>

    @Query("SELECT * FROM networks ORDER BY priority ASC")
    fun getAllBlocking(): List<Network>

    /**
     * Removes every network whose id is absent from ids; for example, ids [1, 2] against rows 1, 2
     * and 3 deletes only row 3.
     */
    @Query("DELETE FROM networks WHERE network_id NOT IN (:ids)")
    fun deleteNotIn(ids: List<Long>)

    @Query("UPDATE networks SET priority = :priority WHERE network_id = :networkId")
    fun setPriority(networkId: Long?, priority: Int)

    /**
     * True when any device has mini_network_id equal to the network id; sync_module_id is not
     * checked here.
     */
    @Query("SELECT count(*) > 0 FROM devices d WHERE d.mini_network_id = :networkId")
    fun hasOwl(networkId: Long): Boolean

    /**
     * Each device row is tested with OR, so a device matching both columns is still counted once.
     */
    @Query("SELECT count(*) FROM devices WHERE (mini_network_id = :networkId OR sync_module_id = :networkId)")
    fun deviceCount(networkId: Long): LiveData<Int?>

    @Query("SELECT name FROM networks WHERE network_id = :networkId")
    fun getNetworkName(networkId: Long): String?

    @Query("SELECT save_all_live_views FROM networks WHERE network_id = :networkId")
    fun doesNetworkSaveAllLiveViews(networkId: Long): Boolean

    @Query("UPDATE networks SET save_all_live_views = :saveAllLiveViews WHERE network_id = :networkId")
    fun setSaveAllLiveViews(networkId: Long, saveAllLiveViews: Boolean)

    @Query("SELECT time_zone FROM networks WHERE network_id = :networkId LIMIT 1")
    fun getTimezone(networkId: Long): String?

    @Query("SELECT armed from networks where network_id = :id")
    fun getArmed(id: Long): Flow<Boolean?>
}
