/*
 * Holds one light accessory's state, built either from a synced Accessory or from a Storm record.
 * Both constructors turn string fields into PowerType, BatteryStatus and AccessoryTarget through
 * findEnum. findEnum throws IllegalStateException when a string names no constant, so a bad or
 * missing value stops construction. The Storm route fixes the subtype to the STORM tag and the
 * revision to "UNKNOWN".
 */
package com.talnonex.blink.db.accessories

import com.talnonex.blink.device.floodlight.FloodlightSubType
import com.talnonex.blink.utils.sync.Storm

import org.threeten.bp.OffsetDateTime

data class LightAccessory(
    val id: Long,

    val serial: String,
    val connected: Boolean,
    val powerType: PowerType,
    val batteryStatus: BatteryStatus,
    val target: AccessoryTarget,
    val targetId: Long,
    val createdAt: OffsetDateTime,
    val isNewStateChange: Boolean,
    val subtype: String,
    val revision: String
) {

    /**
     * A missing connected flag becomes false. A null nested lightAccessory leaves powerType and
     * battery null, and findEnum then throws.
     */
    constructor(
        lightAccessory: com.talnonex.blink.utils.sync.Accessory, isNew: Boolean
    ) : this(
        lightAccessory.id,
        lightAccessory.serial,
        lightAccessory.connected ?: false,
        findEnum(lightAccessory.lightAccessory?.powerType),
        findEnum(lightAccessory.lightAccessory?.battery),
        findEnum(lightAccessory.target),
        lightAccessory.targetId,
        lightAccessory.createdAt,
        isNew,
        FloodlightSubType.get(lightAccessory.lightAccessory?.subType).tag,
        lightAccessory.revision
    )

    /** Constructor for storm */
    constructor(
        storm: Storm, isNew: Boolean
    ) : this(
        storm.id,
        storm.serial,
        storm.connected,
        findEnum<PowerType>(storm.powerType),
        findEnum<BatteryStatus>(storm.battery),
        findEnum<AccessoryTarget>(
            storm.target
        ),
        storm.targetId,
        storm.createdAt,
        isNew,
        FloodlightSubType.STORM.tag,
        "UNKNOWN"
    )

    companion object {
        /** This helper function is used to resolve enums from json objects by name, ignoring case.
         * @return the first enum found that matches the string, otherwise throw ISE */
        private inline fun <reified T : Enum<T>> findEnum(name: String?): T {
            // Matches case-insensitively, so "ok" and "OK" both resolve to BatteryStatus.OK; a
            // null name matches no constant and so throws.
            return enumValues<T>().firstOrNull {
                it.name.equals(name, true)
            } ?: throw IllegalStateException("$name is unrecognized as a ${T::class.java}")
        }
    }
}
