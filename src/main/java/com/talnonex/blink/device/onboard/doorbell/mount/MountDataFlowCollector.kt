/*
 * Casts each emitted value to MountData and forwards it. Any other value, null included, throws.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import com.talnonex.blink.device.onboard.MountData

import kotlinx.coroutines.flow.FlowCollector

class MountDataFlowCollector<T>(private val collector: FlowCollector<MountData>) : FlowCollector<T> {

    override suspend fun emit(value: T) = collector.emit(value as MountData)

}
