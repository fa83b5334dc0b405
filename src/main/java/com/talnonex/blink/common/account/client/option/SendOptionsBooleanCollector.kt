/*
 * Narrows each upstream value to Boolean? before forwarding it, so any non-Boolean value throws
 * ClassCastException.
 */
package com.talnonex.blink.common.account.client.option

import kotlinx.coroutines.flow.FlowCollector

class SendOptionsBooleanCollector(private val collector: FlowCollector<Boolean?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value as Boolean?)
    }
}
