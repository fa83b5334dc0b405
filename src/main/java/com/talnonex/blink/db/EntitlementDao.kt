/*
 * Reads and writes entitlement rows through Room. Writes replace any row with the same target,
 * target id and name. Reads return either single answers or Flows that emit again when the queried
 * tables change.
 */
package com.talnonex.blink.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.db.enums.EntitlementStatus
import com.talnonex.blink.db.enums.EntitlementTarget
import kotlinx.coroutines.flow.Flow

@Dao
abstract class EntitlementDao {

    @Query("SELECT * FROM Entitlement")
    abstract fun getAll(): Flow<List<Entitlement>>

    /**
     * A row whose target, targetId and name match a stored one overwrites it, and the returned
     * Long is the row id Room reports.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(entitlement: Entitlement): Long

    @Query("DELETE FROM Entitlement")
    abstract suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(subscriptions: List<Entitlement>): List<Long>

    @Query("DELETE FROM Entitlement WHERE target = :target AND targetId = :targetId AND name = :name")
    abstract suspend fun delete(target: String, targetId: Long, name: String)

    /**
     * Deletes existing, then inserts all new entitlements
     */
    open suspend fun replaceAll(newEntitlements: List<Entitlement>) {
        // Deleting first drops entitlements missing from the new list, which the REPLACE insert
        // alone would keep.
        deleteAll()
        insertAll(newEntitlements)
    }

    /**
     * Compares status with the literal 'Active' and ignores target, so an active entitlement on
     * any target counts.
     */
    @Query("SELECT EXISTS (SELECT * FROM Entitlement WHERE name = :name AND status = 'Active')")
    abstract suspend fun anythingHasActiveEntitlement(name: EntitlementName): Boolean

    /**
     * The join keeps only entitlements whose targetId matches an existing Camera row, so
     * entitlements for cameras absent from that table do not count.
     */
    @Query(
        "SELECT EXISTS(" +
                "SELECT * FROM Entitlement " +
                "JOIN Camera ON Entitlement.targetId = Camera.id " +
                "WHERE name = :name AND status = :status " +
                "AND target = 'Camera')"
    )
    abstract fun anyCameraHasEntitlementWithStatus(
        name: EntitlementName,
        status: EntitlementStatus
    ): Flow<Boolean>

    @Query(
        "SELECT * FROM Entitlement " +
                "WHERE target = :target AND targetId = :targetId " +
                "ORDER BY name ASC"
    )
    abstract fun getAllForTarget(
        target: EntitlementTarget,
        targetId: Long
    ): Flow<List<Entitlement>>

    @Query("SELECT * FROM Entitlement WHERE target = :target AND targetId = :targetId AND name = :name")
    abstract suspend fun getForTargetWithName(
        target: EntitlementTarget,
        targetId: Long,
        name: EntitlementName
    ): Entitlement?
}
