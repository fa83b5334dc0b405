/*
 * Converts camera zones between a ZoneGrid and two wire formats. In a ZoneGrid, gridMask holds one
 * int per basic zone, and each bit of that int is one micro zone, numbered row by row. The v1
 * AdvancedCameraZones carries those ints plus a legacy mask with one bit per basic zone and some
 * flag bits. The v2 ZoneV2Response flattens every micro cell into one row-major 0/1 array.
 * getZoneGridFromV2 and getV2CameraZonesFrom use the same cell-to-bit layout, and privacy zones
 * pass through as spans in both directions.
 */
package com.talnonex.blink.device.camera.zone

import com.talnonex.blink.device.camera.zone.api.AdvancedCameraZones
import com.talnonex.blink.device.camera.zone.api.PrivacyZone
import com.talnonex.blink.device.camera.zone.api.PrivacyZoneSpan
import com.talnonex.blink.device.camera.zone.api.ZoneV2Response
import com.talnonex.blink.utils.BitWiseOperationUtil

object GridUtils {

    /**
     * A null receiver yields an empty list.
     */
    fun List<PrivacyZoneSpan>?.toZoneList(gridSize: GridSize): List<PrivacyZone> {
        val result = mutableListOf<PrivacyZone>()
        if (this != null) {
            result.addAll(this.map { zone -> PrivacyZone(zone, gridSize) })
        }
        return result
    }

    /**
     * Empty privacy zones are dropped, so they never reach the payload.
     */
    fun List<PrivacyZone>.toSpanList(): List<PrivacyZoneSpan> {
        return this
            .filter { zone -> zone.isNotEmpty() }
            .map { zone -> zone.toPrivacyZoneSpan() }
    }

    /**
     * Sets one bit per micro zone of a single basic zone; with 3x4 micro zones that is bits 0 to
     * 11, value 4095.
     */
    fun getDefaultMaskFor(gridSize: GridSize): Int {

        val totalMicroZones = gridSize.microZoneRows * gridSize.microZoneColumns
        var mask = 0

        for (i in 0 until totalMicroZones) {
            mask = BitWiseOperationUtil.setBit(i, mask)
        }
        return mask
    }

    /**
     * Uses the fixed 5x5 basic grid: a basic zone whose bit is set in basicZoneMask gets every
     * micro bit, a cleared one gets 0, so a cleared bit 3 makes gridMask[3] 0.
     */
    fun getGridMaskFrom(basicZoneMask: Int): IntArray {
        val basicMaskGridSize = GridAttributes.GRID_20x15
        val gridSize = basicMaskGridSize.basicZoneColumns * basicMaskGridSize.basicZoneRows

        val gridMask = IntArray(gridSize)
        for (i in 0 until gridSize) {
            gridMask[i] = getDefaultMaskFor(basicMaskGridSize)
        }
        for (i in 0 until gridSize) {
            val bitValue = BitWiseOperationUtil.getBit(i, basicZoneMask)
            if (bitValue.not()) {
                gridMask[i] = 0
            }
        }

        return gridMask
    }

    /**
     * The micro masks are sent unchanged, and the legacy basic mask is derived from them.
     */
    fun getV1CameraZonesFrom(zoneGrid: ZoneGrid): AdvancedCameraZones {
        val advancedCameraZones = AdvancedCameraZones()
        advancedCameraZones.advanced_motion_regions = zoneGrid.gridMask
        advancedCameraZones.motion_regions = getLegacyBasicCameraZonesFrom(zoneGrid)
        advancedCameraZones.privacy_zones = zoneGrid.privacyZones.toSpanList()
        return advancedCameraZones
    }

    fun getZoneGridFromV2(response: ZoneV2Response): ZoneGrid {
        // Any missing dimension defaults to 1.
        val gridSize = GridSize(
            response.basicZoneRows ?: 1,
            response.basicZoneColumns ?: 1,
            response.subZoneRows ?: 1,
            response.subZoneColumns ?: 1)

        val microZoneMap = ZoneGrid(gridSize)

        // Each flat cell is split into its basic zone (bitIndex) and its bit inside it
        // (microBitIndex). With 5x5 basic and 3x4 micro zones (15x20 cells), row 4, column 9 is
        // cell 89, basic zone 1*5+2=7, micro bit 1*4+1=5.
        for (rowIndex in 0 until microZoneMap.gridSize.totalMicroRows) {
            for (columnIndex in 0 until microZoneMap.gridSize.totalMicroColumns) {

                val microZoneIndex = rowIndex * microZoneMap.gridSize.totalMicroColumns + columnIndex
                val bitRowIndex = rowIndex / microZoneMap.gridSize.microZoneRows
                val bitColumnIndex = columnIndex / microZoneMap.gridSize.microZoneColumns
                val bitIndex = bitRowIndex * microZoneMap.gridSize.basicZoneColumns + bitColumnIndex

                val microRowIndex = rowIndex % microZoneMap.gridSize.microZoneRows
                val microColumnIndex = columnIndex % microZoneMap.gridSize.microZoneColumns
                val microBitIndex = microRowIndex * microZoneMap.gridSize.microZoneColumns + microColumnIndex

                // A missing mask or entry counts as set, and only positive values count as set.
                val isMicroZoneSet = response.zoneMask?.get(microZoneIndex)?.toBool()
                    ?: true

                // Every micro bit is written, either set or cleared, so bits inherited from the
                // initial mask are overwritten.
                microZoneMap.gridMask[bitIndex] =
                    updateBitAtPosition(microBitIndex, isMicroZoneSet, microZoneMap.gridMask[bitIndex])
            }
        }

        microZoneMap.privacyZones = response.privacyZonesSpan.toZoneList(gridSize).toMutableList()
        return microZoneMap
    }

    fun getV2CameraZonesFrom(zoneGrid: ZoneGrid): ZoneV2Response {
        // Cells start at 1, so a basic zone equal to gridSubZoneDefaultMask is left fully set
        // without being walked.
        val microZoneMask = MutableList(zoneGrid.gridSize.totalMicroRows * zoneGrid.gridSize.totalMicroColumns)
            { 1 }.toIntArray()

        val totalBasicZones = zoneGrid.gridSize.basicZoneColumns * zoneGrid.gridSize.basicZoneRows
        for (index in 0 until totalBasicZones) {
            val basicZoneMask = zoneGrid.gridMask[index]

            if (basicZoneMask != zoneGrid.gridSubZoneDefaultMask) {

                val bitRowIndex = index / zoneGrid.gridSize.basicZoneColumns
                val bitColumnIndex = index % zoneGrid.gridSize.basicZoneColumns

                for (microZoneRowIndex in 0 until zoneGrid.gridSize.microZoneRows) {
                    // Start of this micro row in the flat array: the whole basic rows above it,
                    // then the basic columns to its left, then the earlier micro rows. For basic
                    // zone 7 (row 1, column 2), micro row 1 gives 60+8+20=88, and column 1 gives
                    // 89, matching the read side.
                    val microZoneGlobalRowIndex = bitRowIndex * zoneGrid.gridSize.totalMicroColumns *
                            zoneGrid.gridSize.microZoneRows +
                        bitColumnIndex * zoneGrid.gridSize.microZoneColumns +
                        microZoneRowIndex * zoneGrid.gridSize.totalMicroColumns
                    for (microZoneColumnIndex in 0 until zoneGrid.gridSize.microZoneColumns) {

                        // Same bit numbering as microBitIndex in getZoneGridFromV2.
                        val mask = zoneGrid.gridSize.microZoneColumns * microZoneRowIndex + microZoneColumnIndex
                        microZoneMask[microZoneGlobalRowIndex + microZoneColumnIndex] =
                            BitWiseOperationUtil.getBit(mask, basicZoneMask).toInt()
                    }
                }
            }
        }

        return ZoneV2Response(
            zoneMask = microZoneMask,
            privacyZonesSpan = zoneGrid.privacyZones.toSpanList(),
            basicZoneRows = zoneGrid.gridSize.basicZoneRows,
            basicZoneColumns = zoneGrid.gridSize.basicZoneColumns,
            subZoneRows = zoneGrid.gridSize.microZoneRows,
            subZoneColumns = zoneGrid.gridSize.microZoneColumns,
            useVideoAnalysisForMotion = zoneGrid.useVideoAnalysisForMotion)
    }

    /**
     * Clears the bit of each basic zone with no micro zone set, then writes the three flag bits
     * from the grid.
     */
    private fun getLegacyBasicCameraZonesFrom(zoneGrid: ZoneGrid): Int {
        // lowest 25 bits set, one per basic zone
        var mask = 33554431

        for (i in zoneGrid.gridMask.indices) {
            if (zoneGrid.gridMask[i] == 0) {
                // a basic zone without any micro zone set is cleared
                mask = BitWiseOperationUtil.unsetBit(i, mask)
            }
        }

        // The flag bits, 28 to 30, lie above the 25 zone bits, so they do not overlap them.
        mask = updateBitAtPosition(GridAttributes.EXPOSURE_BIT, zoneGrid.exposureBit, mask)
        mask = updateBitAtPosition(GridAttributes.BIT_POSITION_XT2_EARLY_PIR, zoneGrid.xt2PirBit, mask)
        mask = updateBitAtPosition(GridAttributes.MOTION_BIT, zoneGrid.useVideoAnalysisForMotion, mask)

        return mask
    }

    private fun updateBitAtPosition(bitPosition: Int, set: Boolean, data: Int): Int {
        return if (set) {
            BitWiseOperationUtil.setBit(bitPosition, data)
        } else {
            BitWiseOperationUtil.unsetBit(bitPosition, data)
        }
    }

    /**
     * Zero and negative values map to false.
     */
    private fun Int.toBool(): Boolean {
        return this > 0
    }

    private fun Boolean.toInt() = if (this) 1 else 0
}
