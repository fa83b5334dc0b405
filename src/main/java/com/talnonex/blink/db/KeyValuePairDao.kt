/*
 * Room data-access interface for key_value_pairs. Most lookups and writes come in blocking and
 * suspend forms, and some reads also come as Flow or LiveData. The observable forms emit again
 * whenever Room sees the table change.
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
interface KeyValuePairDao {

    /**
     * Blocking call; Room rejects it on the main thread unless the database allows main-thread
     * queries.
     */
    @Query("SELECT * FROM key_value_pairs WHERE client_options = 1")
    fun getAllWithClientOptions(): List<KeyValuePair>

    /**
     * Returns null when no row has this key.
     */
    @Query("SELECT * FROM key_value_pairs WHERE `key` = :key")
    fun getByKey(key: String): KeyValuePair?

    @Query("SELECT * FROM key_value_pairs WHERE client_options = 1")
    fun getAllWithClientOptionsLive(): Flow<List<KeyValuePair>>

    /**
     * Emits null after the row is deleted, and emits again on each later change to the table.
     */
    @Query("SELECT * FROM key_value_pairs WHERE `key` = :key")
    fun getByKeyFlow(key: String): Flow<KeyValuePair?>

    @Query("SELECT * FROM key_value_pairs WHERE `key` = :key")
    fun getByKeyLive(key: String): LiveData<KeyValuePair?>

    /**
     * Counts every row, whatever its client_options value.
     */
    @Query("SELECT COUNT(*) FROM key_value_pairs")
    fun getCount(): Int

    @Query("SELECT COUNT(*) FROM key_value_pairs")
    suspend fun getCountSuspend(): Int

    /**
     * Deleting a key that has no row is a no-op.
     */
    @Query("DELETE FROM key_value_pairs WHERE `key` = :key")
    fun deleteByKey(key: String)

    @Query("DELETE FROM key_value_pairs")
    fun deleteAll()

    /**
     * REPLACE makes this an upsert: a row with the same key is removed and the new one is written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(keyValuePair: KeyValuePair)

    /**
     * Matches by primary key only; if no row has that key, nothing is written.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(keyValuePair: KeyValuePair)

    @Query("SELECT * FROM key_value_pairs WHERE `key` = :key")
    suspend fun getByKeySuspend(key: String): KeyValuePair?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSuspend(keyValuePair: KeyValuePair)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateSuspend(keyValuePair: KeyValuePair)

    @Query("DELETE FROM key_value_pairs WHERE `key` = :key")
    suspend fun deleteByKeySuspend(key: String)

    @Query("DELETE FROM key_value_pairs")
    suspend fun deleteAllSuspend()
}
