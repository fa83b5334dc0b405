package com.talnonex.blink.device.camera.zone

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Zone grid dimensions: basic zones, each split into micro zones
 */
@Parcelize
data class GridSize (
    val basicZoneRows: Int = 1,
    val basicZoneColumns: Int = 1,
    val microZoneRows: Int = 1,
    val microZoneColumns: Int = 1): Parcelable {

    /**
     * For GRID_20x15: rows 5 * 3 = 15, columns 5 * 4 = 20.
     */
    val totalMicroRows: Int
        get() = basicZoneRows * microZoneRows

    val totalMicroColumns: Int
        get() = basicZoneColumns * microZoneColumns
}
