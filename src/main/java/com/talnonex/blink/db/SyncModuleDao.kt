/*
 * Room data access for the SyncModule table, offering each read in several forms: a blocking list
 * or row, a suspend call, LiveData, or Flow. LiveData and Flow queries emit again whenever the
 * table changes. insert and deleteNotIn are the only calls that write.
 */
package com.talnonex.blink.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SyncModuleDao {

    /**
     * Deletes every row whose id is missing from ids, leaving only the listed modules.
     */
    @Query("DELETE FROM SyncModule WHERE id NOT IN (:ids)")
    fun deleteNotIn(ids: List<Long>)

    @Query("SELECT * FROM SyncModule")
    fun getAllLive(): LiveData<List<SyncModule>>
    @Query("SELECT * FROM SyncModule")
    fun getAllFlow(): Flow<List<SyncModule>>
    /**
     * Sorts by networkId so modules come out grouped by network in ascending order.
     */
    @Query("SELECT * FROM SyncModule ORDER BY networkId ASC")
    fun getAllInNetworkOrder(): Flow<List<SyncModule>>

    /**
     * REPLACE means a row with the same id is overwritten rather than raising a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(syncModule: SyncModule)

    @Query("SELECT * FROM SyncModule")
    fun getAll(): List<SyncModule>

    /**
     * networkId is not a key, so if several rows share it Room returns just the first match.
     */
    @Query("SELECT * FROM SyncModule WHERE networkId = :networkId")
    fun getByNetworkIdLive(networkId: Long): LiveData<SyncModule?>
    @Query("SELECT * FROM SyncModule WHERE networkId = :networkId")
    fun getByNetworkIdFlow(networkId: Long): Flow<SyncModule?>

    @Query("SELECT * FROM SyncModule WHERE id = :id")
    fun getById(id: Long): SyncModule?
    @Query("SELECT * FROM SyncModule WHERE id = :id")
    fun getByIdFlow(id: Long): Flow<SyncModule?>

    @Query("SELECT * FROM SyncModule WHERE networkId = :networkId")
    fun getByNetworkId(networkId : Long) : SyncModule?

    @Query("SELECT * FROM SyncModule")
    suspend fun getAllSuspend(): List<SyncModule>

    /**
     * LIKE matches a pattern, so any wildcards in serialNumber are applied and ASCII case is
     * ignored.
     */
    @Query("SELECT * FROM SyncModule WHERE serial LIKE :serialNumber")
    suspend fun getSyncModuleWithSerial(serialNumber: String): SyncModule?

    @Query("SELECT * FROM SyncModule WHERE id = :syncModuleId")
    suspend fun getSyncModuleWithId(syncModuleId: Long): SyncModule?
}
