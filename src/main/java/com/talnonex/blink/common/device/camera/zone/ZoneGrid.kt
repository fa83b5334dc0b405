/*
 * Holds a camera zone grid: one mask per basic cell plus the privacy zones. The secondary
 * constructor unpacks cell masks from one packed int and reads bits 29 and 28 into two flags.
 * Equality and hashing ignore both flags and any empty privacy zones.
 */
package com.talnonex.blink.common.device.camera.zone

import com.talnonex.blink.common.device.camera.zone.api.PrivacyZone
import com.talnonex.blink.utils.BitWiseOperationUtil

internal data class ZoneGrid(
    val gridSize: GridSize,
    val gridMask: IntArray = IntArray(gridSize.basicZoneColumns * gridSize.basicZoneRows) {
        GridUtils.getDefaultMaskFor(gridSize)
    },
    var privacyZones: MutableList<PrivacyZone> = mutableListOf()
) {
    val gridSubZoneDefaultMask = GridUtils.getDefaultMaskFor(gridSize)

    var exposureBit = false
    var xt2PirBit = false

    // True once any cell differs from the default mask; a grid left entirely at the default gives
    // false.
    val useVideoAnalysisForMotion: Boolean
        get() = gridMask.any { it != gridSubZoneDefaultMask }

    constructor(gridSize: GridSize, basicZoneMask: Int) : this(
        gridSize,
        GridUtils.getGridMaskFrom(basicZoneMask)
    ) {
        // The flags are set after the primary constructor, so equals, hashCode and toString leave
        // them out.
        exposureBit = BitWiseOperationUtil.getBit(29, basicZoneMask)
        xt2PirBit = BitWiseOperationUtil.getBit(28, basicZoneMask)
    }

    // Empty privacy zones are ignored when comparing grids
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ZoneGrid

        if (gridSize != other.gridSize) return false
        if (!gridMask.contentEquals(other.gridMask)) return false
        // Lists compare in order, so the same zones in a different order make the grids unequal.
        if (privacyZones.filter { it.isNotEmpty() } != other.privacyZones.filter { it.isNotEmpty() }) return false

        return true
    }

    override fun hashCode(): Int {
        var result = gridSize.hashCode()
        result = 31 * result + gridMask.contentHashCode()
        // This uses the same empty-zone filter as equals, so equal grids get equal hashes.
        result = 31 * result + privacyZones.filter { it.isNotEmpty() }.hashCode()
        return result
    }

    // contentToString prints the mask values; the array's own toString would not show them.
    override fun toString(): String = "ZoneGrid(gridSize=$gridSize, gridMask=${gridMask.contentToString()}, privacyZones=$privacyZones)"
}
