/*
 * Sorts CameraMoreActionStatus values by ascending position; equal positions compare as zero, so a
 * stable sort keeps their input order.
 */
package com.talnonex.blink.apphome.ui.systems.system

import com.talnonex.blink.home.system.CameraMoreActionStatus

import kotlin.comparisons.compareValues

class CameraMoreActionStatusComparator : Comparator<CameraMoreActionStatus> {
    override fun compare(status1: CameraMoreActionStatus, status2: CameraMoreActionStatus): Int =
        compareValues(status1.position, status2.position)
}
