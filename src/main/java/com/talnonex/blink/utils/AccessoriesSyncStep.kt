/*
 * Filters the synced accessories by type and feature availability, then saves the ones it keeps to
 * the app database. One call to invoke runs the filtering and the save in that order.
 */
package com.talnonex.blink.utils

import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.device.floodlight.FloodlightSubType
import com.talnonex.blink.sync.AccessorySyncHelper
import com.talnonex.blink.utils.sync.Accessory

/**
 * This data is updated with the home screen sync
 */

internal class AccessoriesSyncStep(
    private val firstSync: Boolean,
    private val accessories: List<Accessory>,
    private val syncManager: SyncManager
) {
    suspend operator fun invoke() {
        val validAccessories = ArrayList<Accessory>()
        accessories.forEach { event ->
            val includeAccessory: Boolean = when (AccessoryType.get(event.accessoryType)) {
                AccessoryType.LIGHT_ACCESSORY -> {
                    // A light accessory is kept when its subtype is anything other than CHELAN, or
                    // when the OUTDOOR_4_FLOODLIGHT feature resolves true.
                    if (FloodlightSubType.from(event.lightAccessory?.subType) == FloodlightSubType.CHELAN) {
                        syncManager.featureResolver(Feature.OUTDOOR_4_FLOODLIGHT)
                    } else true
                }

                // Battery extension packs depend only on the OUTDOOR_4_BATTERY_PACK feature, and
                // every other accessory type is kept.
                AccessoryType.BATTERY_EXTENSION_PACK_ACCESSORY -> {
                    syncManager.featureResolver(Feature.OUTDOOR_4_BATTERY_PACK)
                }

                else -> true
            }
            if (includeAccessory) validAccessories.add(
                event
            )
        }
        // Only the filtered list is saved, together with firstSync, so an empty input still leads
        // to a save call with an empty list.
        AccessorySyncHelper.saveAccessories(
            firstSync,
            validAccessories,
            syncManager.appDatabase
        )
    }
}
