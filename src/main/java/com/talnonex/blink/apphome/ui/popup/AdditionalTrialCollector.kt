/*
 * Passes each value to the wrapped collector as Int?; a non-null non-Int value throws
 * ClassCastException.
 */
package com.talnonex.blink.apphome.ui.popup

import kotlinx.coroutines.flow.FlowCollector

class AdditionalTrialCollector<T>(private val collector: FlowCollector<Int?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value as Int?)
    }
}
