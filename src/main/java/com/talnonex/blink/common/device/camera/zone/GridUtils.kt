/*
 * Converts camera motion-zone grids between the ZoneGrid model and two server formats. The v1
 * format carries one mask word per basic zone, plus a legacy word whose low 25 bits follow the
 * basic zones and whose bits 28 to 30 hold three flags. The v2 format flattens the grid into one 0
 * or 1 entry per micro zone, row-major over the whole grid, and getZoneGridFromV2 rebuilds each
 * basic zone's mask word from it. Privacy zones travel alongside as spans, converted by toSpanList
 * and toZoneList.
 */
package com.talnonex.blink.common.device.camera.zone

import com.talnonex.blink.common.device.camera.zone.api.AdvancedCameraZones
import com.talnonex.blink.common.device.camera.zone.api.PrivacyZone
import com.talnonex.blink.common.device.camera.zone.api.PrivacyZoneSpan
import com.talnonex.blink.common.device.camera.zone.api.ZoneV2Response
import com.talnonex.blink.utils.BitWiseOperationUtil

object GridUtils {
    /**
     * Passes indices 0 until microZoneRows * microZoneColumns to setBit, giving the mask word of a
     * basic zone whose micro zones are all active; for GRID_20x15 that is indices 0 through 11,
     * and basic zone counts play no part.
     */
    fun getDefaultMaskFor(gridSize: GridSize): Int {
        var result = 0
        val amountOfZones = gridSize.microZoneRows * gridSize.microZoneColumns
        repeat(amountOfZones) {
            result = BitWiseOperationUtil.setBit(it, result)
        }
        return result
    }

    /**
     * Always uses GRID_20x15: each of its 25 entries starts at the default mask and is cleared to
     * 0 where getBit reports index i unset in basicZoneMask, so only whole basic zones are
     * switched off.
     */
    fun getGridMaskFrom(basicZoneMask: Int): IntArray {
        val gridMaskSize = GridAttributes.GRID_20x15.run { basicZoneColumns * basicZoneRows }
        val gridMask = IntArray(gridMaskSize) {
            getDefaultMaskFor(GridAttributes.GRID_20x15)
        }
        for (i in 0 until gridMaskSize) {
            if (!BitWiseOperationUtil.getBit(i, basicZoneMask)) {
                gridMask[i] = 0
            }
        }
        return gridMask
    }

    private fun getLegacyBasicCameraZonesFrom(zoneGrid: ZoneGrid): Int {
        // DEFAULT_GRID_ATTR_SIZE is 1 here, so 1 shl 25 minus 1 leaves bits 0 to 24, matching the
        // 25 basic zones of GRID_20x15.
        var result = GridAttributes.DEFAULT_GRID_ATTR_SIZE.shl(25) - 1 // Last 25 bits set
        // A basic zone's bit is cleared only when its whole mask word is 0; a partly active zone
        // keeps its bit.
        zoneGrid.gridMask.forEachIndexed { index, i ->
            if (i == 0) {
                result = BitWiseOperationUtil.unsetBit(index, result)
            }
        }
        // The three flags sit at bits 29, 28 and 30, above the zone bits, and each is set or
        // cleared from its ZoneGrid field.
        result = updateBitAtPosition(
            GridAttributes.EXPOSURE_BIT,
            zoneGrid.exposureBit,
            result
        )
        result = updateBitAtPosition(
            GridAttributes.BIT_POSITION_XT2_EARLY_PIR,
            zoneGrid.xt2PirBit,
            result
        )
        result = updateBitAtPosition(
            GridAttributes.MOTION_BIT,
            zoneGrid.useVideoAnalysisForMotion,
            result
        )

        return result
    }

    /**
     * Builds the v1 payload from the raw per-basic-zone masks, the packed legacy word and the
     * privacy zones, with empty zones dropped.
     */
    fun getV1CameraZonesFrom(zoneGrid: ZoneGrid): AdvancedCameraZones {
        return AdvancedCameraZones().apply {
            advanced_motion_regions = zoneGrid.gridMask
            motion_regions = getLegacyBasicCameraZonesFrom(zoneGrid)
            privacy_zones = zoneGrid.privacyZones.toSpanList()
        }
    }

    fun getV2CameraZonesFrom(zoneGrid: ZoneGrid): ZoneV2Response {
        /**
         * Create an IntArray with one field per micro zone of the grid
         * Initialize all the IntArray fields to true (1)
         * Fields of basic zones that differ from the default mask are set later from their micro zone bits
         */
        val gridZoneAttributes =
            IntArray(zoneGrid.gridSize.run { totalMicroRows * totalMicroColumns }) { 1 }
        // gridMask is indexed row-major over basic zones, so it needs at least basicZoneRows *
        // basicZoneColumns entries.
        val totalMask = zoneGrid.gridSize.basicZoneColumns *
                zoneGrid.gridSize.basicZoneRows
        for (i in 0 until totalMask) {
            val basicZoneMask = zoneGrid.gridMask[i]
            // Zones equal to gridSubZoneDefaultMask keep the pre-filled 1s, so only changed zones
            // are copied cell by cell.
            if (basicZoneMask != zoneGrid.gridSubZoneDefaultMask) {
                // With GRID_20x15, i = 7 gives row 1 and col 2.
                val row = i / zoneGrid.gridSize.basicZoneColumns
                val col = i % zoneGrid.gridSize.basicZoneColumns
                val colCount = zoneGrid.gridSize.totalMicroColumns

                // Read out and set motion zone v2 fields value
                repeat(zoneGrid.gridSize.microZoneRows) { microZoneRow ->
                    val basicZoneStart = (row * colCount * zoneGrid.gridSize.microZoneRows) +
                            (col * zoneGrid.gridSize.microZoneColumns) +
                            (microZoneRow * colCount)
                    // For i = 7 in GRID_20x15, basicZoneStart is 1*20*3 + 2*4 + microZoneRow*20,
                    // so micro row 1 starts at 88; the source bit is microZoneColumns *
                    // microZoneRow + microZoneCol, so cell 89 takes bit 5.
                    repeat(zoneGrid.gridSize.microZoneColumns) { microZoneCol ->
                        gridZoneAttributes[basicZoneStart + microZoneCol] = BitWiseOperationUtil.getBit(
                            zoneGrid.gridSize.microZoneColumns * microZoneRow + microZoneCol,
                            basicZoneMask
                        ).toInt()
                    }
                }
            }
        }
        // The grid dimensions go out with the flat mask, and getZoneGridFromV2 reads them back to
        // recover the layout.
        return ZoneV2Response(
            zoneMask = gridZoneAttributes,
            privacyZonesSpan = zoneGrid.privacyZones.toSpanList(),
            basicZoneRows = zoneGrid.gridSize.basicZoneRows,
            basicZoneColumns = zoneGrid.gridSize.basicZoneColumns,
            subZoneRows = zoneGrid.gridSize.microZoneRows,
            subZoneColumns = zoneGrid.gridSize.microZoneColumns,
            useVideoAnalysisForMotion = zoneGrid.useVideoAnalysisForMotion
        )
    }

    /**
     * Reads a v2 motion zones response and converts motion zones into ZoneGrid
     */
    fun getZoneGridFromV2(response: ZoneV2Response): ZoneGrid {
        // Missing sizes default to 1 each, so a response without them yields a 1 by 1 grid.
        val subRows = response.subZoneRows ?: GridAttributes.DEFAULT_GRID_ATTR_SIZE
        val subColumns = response.subZoneColumns ?: GridAttributes.DEFAULT_GRID_ATTR_SIZE
        val gridSize = GridSize(
            basicZoneRows = response.basicZoneRows ?: 1,
            basicZoneColumns = response.basicZoneColumns ?: 1,
            microZoneRows = subRows,
            microZoneColumns = subColumns
        )
        // Each micro cell's value is written into its parent basic zone's mask word, reversing the
        // layout built by getV2CameraZonesFrom.
        return ZoneGrid(gridSize).apply {
            val totalRows = this.gridSize.totalMicroRows
            repeat(totalRows) { microZoneRow ->
                val rowCount = this.gridSize.totalMicroColumns
                repeat(rowCount) { microZoneCol ->
                    val microZoneIndex = this.gridSize.totalMicroColumns * microZoneRow + microZoneCol

                    //we calculate the parent grid position from totalRows and totalCols on the Mask
                    //and the size of the sub grids in the mask
                    val row = microZoneRow / this.gridSize.microZoneRows
                    val col = microZoneCol / this.gridSize.microZoneColumns
                    // Example with GRID_20x15: micro row 4, column 9 (flat index 89) has parent
                    // row 1, col 2, so parentPosition 7; srow 1 and scol 1 give subZonePosition 5,
                    // the same bit getV2CameraZonesFrom reads for that cell.
                    val parentPosition = row * this.gridSize.basicZoneColumns + col

                    //we calculate the position of the sub zone in the parent grid
                    val srow = microZoneRow % this.gridSize.microZoneRows
                    val scol = microZoneCol % this.gridSize.microZoneColumns
                    val subZonePosition = srow * this.gridSize.microZoneColumns + scol

                    // A null zoneMask counts as active, so its cells stay on.
                    gridMask[parentPosition] = updateBitAtPosition(
                        position = subZonePosition,
                        bit = response.zoneMask?.get(microZoneIndex)?.toBool() ?: true,
                        gridMask[parentPosition]
                    )
                }
            }

            // Privacy zones are rebuilt against the response's grid size; a null span list gives
            // an empty list.
            privacyZones = response.privacyZonesSpan.toZoneList(gridSize = gridSize)
        }
    }

    /**
     * Convert [List<PrivacyZoneSpan>] into [List<PrivacyZone>] form for easy read/write
     */
    fun List<PrivacyZoneSpan>?.toZoneList(gridSize: GridSize): List<PrivacyZone> {
        // Returns a new list each call, empty when the receiver is null.
        val zoneGrid = mutableListOf<PrivacyZone>()
        this?.also {
            zoneGrid.addAll(
                it.map { span ->
                    PrivacyZone(span, gridSize)
                }
            )
        }
        return zoneGrid
    }

    /**
     * Transforms the [List<PrivacyZone>] format back into [List<PrivacyZoneSpan>]
     */
    fun List<PrivacyZone>.toSpanList(): List<PrivacyZoneSpan> {
        // Zones whose isNotEmpty is false are dropped and never reach the span list.
        return filter { it.isNotEmpty() }
            .map { it.toPrivacyZoneSpan() }
    }

    private fun Int.toBool(): Boolean {
        // Any positive value is active; zero and negatives are inactive.
        return this > 0
    }

    private fun Boolean.toInt(): Int = if (this) 1 else 0

    /**
     * Picks setBit or unsetBit for one position, so callers can write a boolean straight into a
     * mask word.
     */
    private fun updateBitAtPosition(position: Int, bit: Boolean, value: Int) =
        if (bit) {
            BitWiseOperationUtil.setBit(position, value)
        } else {
            BitWiseOperationUtil.unsetBit(position, value)
        }
}
