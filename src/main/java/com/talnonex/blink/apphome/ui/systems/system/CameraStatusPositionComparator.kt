package com.talnonex.blink.apphome.ui.systems.system

import com.talnonex.blink.home.system.CameraTileStatus

import kotlin.comparisons.compareValues

/**
 * Orders by position, ascending. Equal positions compare as 0, so a stable sort keeps their input
 * order.
 */
class CameraStatusPositionComparator : Comparator<CameraTileStatus> {
    override fun compare(position1: CameraTileStatus, position2: CameraTileStatus): Int =
        compareValues(position1.position, position2.position)
}
