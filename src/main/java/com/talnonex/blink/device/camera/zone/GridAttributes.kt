package com.talnonex.blink.device.camera.zone

/**
 * Grid attributes used for zones
 */
object GridAttributes {

    const val DEFAULT_GRID_ATTR_SIZE = 1

    /**
     * 5x5 basic zones, each 3x4 micro zones: 15 rows by 20 columns.
     */
    val GRID_20x15 = GridSize(5, 5, 3, 4)

    /**
     * bit positions in the legacy motion regions mask
     */

    const val BIT_POSITION_XT2_EARLY_PIR = 28
    const val MOTION_BIT = 30
    const val EXPOSURE_BIT = 29
}
