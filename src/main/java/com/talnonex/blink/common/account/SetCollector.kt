package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.FlowCollector

// Passes each upstream value on, cast to the collector's type.
class SetCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast is erased, so a mismatched value fails later, where used.
        collector.emit(value as T)
    }
}
