/*
 * Holds the shared 20 by 15 micro-zone grid and the bit positions of flags in the legacy zone
 * word.
 */
package com.talnonex.blink.common.device.camera.zone

object GridAttributes {
    val GRID_20x15  = GridSize(5, 5, 3, 4)
    const val BIT_POSITION_XT2_EARLY_PIR = 28
    const val EXPOSURE_BIT = 29
    const val MOTION_BIT = 30
    const val DEFAULT_GRID_ATTR_SIZE = 1
}
