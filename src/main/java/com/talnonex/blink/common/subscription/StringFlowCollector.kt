/*
 * Forwards each String? value unchanged, nulls included, to the wrapped collector in the emitting
 * coroutine.
 */
package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.FlowCollector

public class StringFlowCollector(private val collector: FlowCollector<String?>) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collector.emit(value)
    }
}
