/*
 * Sorts camera tile statuses by ascending position, because compareValues returns a negative, zero
 * or positive result for lower, equal or higher.
 */
package com.talnonex.blink.apphome.ui.systems.system

import com.talnonex.blink.home.system.CameraTileStatus

import kotlin.comparisons.compareValues

class CameraStatusPositionComparator : Comparator<CameraTileStatus> {
    override fun compare(status1: CameraTileStatus, status2: CameraTileStatus): Int =
        compareValues(status1.position, status2.position)
}
