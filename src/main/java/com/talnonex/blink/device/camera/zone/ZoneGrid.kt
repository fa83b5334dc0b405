/*
 * Holds a camera's motion grid: a mask value per cell, the privacy zone list and two flags. The
 * secondary constructor reads those flags from bits of a packed basic zone mask. Equality and
 * hashing compare the grid size, the mask contents and only the zones that report isNotEmpty, so
 * grids that differ only in empty zones count as equal.
 */
package com.talnonex.blink.device.camera.zone

import com.talnonex.blink.device.camera.zone.api.PrivacyZone
import com.talnonex.blink.utils.BitWiseOperationUtil

data class ZoneGrid(
    val gridSize: GridSize,
    val gridMask: IntArray = IntArray(gridSize.basicZoneColumns * gridSize.basicZoneRows) {
        GridUtils.getDefaultMaskFor(gridSize)
    },
    var privacyZones: MutableList<PrivacyZone> = mutableListOf()
) {

    var exposureBit: Boolean = false
    var xt2PirBit: Boolean = false
    val gridSubZoneDefaultMask: Int = GridUtils.getDefaultMaskFor(gridSize)
    // This is true as soon as any cell differs from the default mask, and false for an all-default
    // grid.
    val useVideoAnalysisForMotion: Boolean
        get() = gridMask.any { it != gridSubZoneDefaultMask }

    constructor(gridSize: GridSize, basicZoneMask: Int) : this(
        gridSize,
        GridUtils.getGridMaskFrom(basicZoneMask)
    ) {
        // bit 29 holds the exposure flag, bit 28 the XT2 PIR flag
        exposureBit = BitWiseOperationUtil.getBit(29, basicZoneMask)
        xt2PirBit = BitWiseOperationUtil.getBit(28, basicZoneMask)
    }

    // exposureBit and xt2PirBit are not part of equality or the hash.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ZoneGrid
        if (gridSize != other.gridSize) return false
        // contentEquals is needed because IntArray equality compares references, not values.
        if (!gridMask.contentEquals(other.gridMask)) return false

        val thisPrivacyZones = privacyZones.filter { it.isNotEmpty() }
        val otherEditablePrivacyZones = other.privacyZones.filter { it.isNotEmpty() }
        if (thisPrivacyZones != otherEditablePrivacyZones) return false

        return true
    }

    override fun hashCode(): Int {
        var result = gridSize.hashCode()
        result = 31 * result + gridMask.contentHashCode()
        result = 31 * result + privacyZones.filter { it.isNotEmpty() }.hashCode()
        return result
    }
}
