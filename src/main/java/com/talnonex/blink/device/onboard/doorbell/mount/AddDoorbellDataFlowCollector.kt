/*
 * Casts each emitted value to AddDoorbellData and forwards it. Any other value, null included,
 * throws.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import com.talnonex.blink.device.onboard.AddDoorbellData

import kotlinx.coroutines.flow.FlowCollector

class AddDoorbellDataFlowCollector<T>(private val collector: FlowCollector<AddDoorbellData>) : FlowCollector<T> {

    override suspend fun emit(value: T) = collector.emit(value as AddDoorbellData)

}
