/*
 * Declares suspend one-shot queries and Flow-returning observers for stored Storm records; only
 * the signatures are fixed here, so an implementing class supplies the storage.
 */
package com.talnonex.blink.db.accessories

import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.Network
import kotlinx.coroutines.flow.Flow

interface StormDao {
    suspend fun insert(storm: Storm)

    suspend fun getAll(): List<Storm>

    suspend fun getAllNew(): List<Storm>

    suspend fun markNotNew(stormId: Long)

    /**
     * The Camera result is nullable while getNetwork returns a non-null Network, so callers must
     * handle a missing camera.
     */
    suspend fun getCamera(stormId: Long): Camera?

    suspend fun getNetwork(stormId: Long): Network

    suspend fun deleteNotIn(ids: Set<Long>)

    suspend fun get(id: Long): Storm?

    fun getAllForNetwork(networkId: Long): Flow<List<Storm>>

    /**
     * Returns a Flow to observe over time, unlike the one-shot stormForTarget.
     */
    fun stormForTargetFlow(targetId: Long): Flow<Storm?>

    suspend fun stormForTarget(targetId: Long): Storm?
}
