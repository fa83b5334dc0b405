/*
 * Passes each nullable string unchanged to the wrapped collector, and suspends until that
 * collector has handled it.
 */
package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.FlowCollector

class SpecialGet8FlowCollector(private val collector: FlowCollector<String?>) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collector.emit(value)
    }
}
