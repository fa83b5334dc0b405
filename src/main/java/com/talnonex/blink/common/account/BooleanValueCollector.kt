package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each boolean value through to the underlying collector.
 *
 * @property collector the underlying flow collector to process
 */
class BooleanValueCollector(private val collector: FlowCollector<Boolean?>) :
    FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Null is forwarded unchanged rather than turned into false, so downstream sees three
        // states.
        collector.emit(value)
    }
}
