/*
 * Holds a local record of a Storm accessory and converts the sync model into it, resolving the
 * power type, battery and target strings to enum constants by name, ignoring case.
 */
package com.talnonex.blink.db.accessories

import com.talnonex.blink.utils.sync.Storm as SyncStorm
import org.threeten.bp.OffsetDateTime

data class Storm(
    val id: Long,
    val serial: String,
    val connected: Boolean,
    val powerType: PowerType,
    val batteryStatus: BatteryStatus,
    val target: AccessoryTarget,
    val targetId: Long,
    val createdAt: OffsetDateTime,
    val isNew: Boolean,
) {
    /**
     * Each of the three enum lookups calls error() on an unmatched string, so one unrecognized
     * value makes the whole constructor throw IllegalStateException. Unlike Rosie, targetId is
     * copied unchanged.
     */
    constructor(storm: SyncStorm, isNew: Boolean) : this(
        storm.id,
        storm.serial,
        storm.connected,
        PowerType.values().firstOrNull {
            it.name.equals( storm.powerType, ignoreCase = true)
        } ?: error("${storm.powerType} is unrecognized as a ${PowerType::class.java}"),
        BatteryStatus.values().firstOrNull {
            // The sync field battery fills batteryStatus.
            it.name.equals(storm.battery, ignoreCase = true)
        } ?: error("${storm.battery} is unrecognized as a ${BatteryStatus::class.java}"),
        AccessoryTarget.values().firstOrNull {
            it.name.equals(storm.target, ignoreCase = true)
        } ?: error("${storm.target} is unrecognized as a ${AccessoryTarget::class.java}"),
        storm.targetId,
        storm.createdAt,
        isNew
    )
}
