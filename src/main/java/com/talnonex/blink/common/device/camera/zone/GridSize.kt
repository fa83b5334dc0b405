package com.talnonex.blink.common.device.camera.zone

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * GridSize holds the configuration for our Grid
 *
 * - The Grid is made up of [basicZoneRows] x [basicZoneColumns] Basic Zones
 * - Each Basic Zone is made of [microZoneRows] x [microZoneColumns] Micro Zones
 * - The whole grid therefore has [totalMicroRows] x [totalMicroColumns] Micro Zones
 * - In default state all micro zones are active
 */
@Parcelize
data class GridSize(
    val basicZoneRows: Int = 1,
    val basicZoneColumns: Int = 1,
    val microZoneRows: Int = 1,
    val microZoneColumns: Int = 1
) : Parcelable {
    /**
     * For GRID_20x15 (5, 5, 3, 4) this gives 5 * 4 = 20 columns and 5 * 3 = 15 rows.
     */
    val totalMicroColumns: Int
        get() = basicZoneColumns * microZoneColumns
    val totalMicroRows: Int
        get() = basicZoneRows * microZoneRows
}
