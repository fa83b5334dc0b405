/*
 * Room DAO for the siren table; the listing queries return only enabled rows, sorted by name
 * ignoring case.
 */
package com.talnonex.blink.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SirenDao {

    /**
     * Deletes every row whose id is missing from ids; SQLite treats an empty list as matching
     * nothing, so an empty ids clears the table.
     */
    @Query("DELETE FROM siren WHERE id NOT IN(:ids)")
    fun deleteNotIn(ids: List<Long>)

    @Query("SELECT * FROM siren WHERE networkId = :networkId AND enabled = 1 ORDER BY name COLLATE NOCASE ASC")
    fun getAllForNetworkId(networkId: Long): List<Siren>

    /**
     * Same query as getAllForNetworkId, but Room re-emits the list whenever the siren table
     * changes.
     */
    @Query("SELECT * FROM siren WHERE networkId = :networkId AND enabled = 1 ORDER BY name COLLATE NOCASE ASC")
    fun getAllForNetworkIdLive(networkId: Long): LiveData<List<Siren>>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM siren WHERE id = :sirenId")
    fun getById(sirenId: Long): Siren?

    @Query("SELECT * FROM siren WHERE enabled = 1 ORDER BY name COLLATE NOCASE ASC")
    fun getAll(): List<Siren>

    /**
     * REPLACE overwrites any existing row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(siren: Siren)
}
