package com.talnonex.blink.apphome.ui.systems.system

import com.talnonex.blink.home.system.CameraMoreActionStatus

import kotlin.comparisons.compareValues

/**
 * Orders by position, ascending. Equal positions compare as 0, so a stable sort keeps their order.
 */
class CameraMoreActionStatusComparator : Comparator<CameraMoreActionStatus> {
    override fun compare(position1: CameraMoreActionStatus, position2: CameraMoreActionStatus): Int =
        compareValues(position1.position, position2.position)
}
