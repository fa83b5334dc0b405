/*
 * Casts each emitted value to SelectSystemData before forwarding it. Any other value, null
 * included, makes emit throw.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import com.talnonex.blink.device.onboard.SelectSystemData

import kotlinx.coroutines.flow.FlowCollector

class SelectSystemDataFlowCollector<T>(private val collector: FlowCollector<SelectSystemData>) : FlowCollector<T> {

    override suspend fun emit(value: T) = collector.emit(value as SelectSystemData)

}
