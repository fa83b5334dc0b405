/*
 * Narrows each upstream value to String? before forwarding it, so any non-String value throws
 * ClassCastException.
 */
package com.talnonex.blink.common.account.client.option

import kotlinx.coroutines.flow.FlowCollector

class SendOptionsStringCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value as String?)
    }
}
