/*
 * Suspending storage operations for battery extension pack accessories, looked up by id or target,
 * with queries for the linked camera and network.
 */
package com.talnonex.blink.device.accessory.batteryextensionpack

import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.Network

interface BatteryExtensionPackAccessoryDao {
    suspend fun insert(batteryExtensionPackAccessory: BatteryExtensionPackAccessory)

    /**
     * Removes every stored accessory whose id is not in ids.
     */
    suspend fun deleteNotIn(ids: Set<Long>)

    suspend fun getAll(): List<BatteryExtensionPackAccessory>

    /**
     * Returns null when no accessory has this target.
     */
    suspend fun batteryPackAccessoryForTarget(targetId: Long): BatteryExtensionPackAccessory?

    suspend fun get(id: Long): BatteryExtensionPackAccessory

    suspend fun getCamera(batteryPackAccessoryId: Long): Camera?

    suspend fun getNetwork(batteryPackAccessoryId: Long): Network
}
