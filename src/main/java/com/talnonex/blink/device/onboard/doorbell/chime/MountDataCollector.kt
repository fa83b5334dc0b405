/*
 * Forwards each upstream value to a MountData collector by casting it, so any other type throws
 * ClassCastException.
 */
package com.talnonex.blink.device.onboard.doorbell.chime

import com.talnonex.blink.device.onboard.MountData
import kotlinx.coroutines.flow.FlowCollector

internal class MountDataCollector<T>(private val collector: FlowCollector<MountData>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(value as MountData)
    }
}
