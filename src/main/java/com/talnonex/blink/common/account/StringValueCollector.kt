package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each value of a [String] flow through unchanged.
 *
 * @property collector the collector for a string based flow
 */
class StringValueCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Forwards null as-is; no trimming, defaulting or duplicate filtering happens here.
        collector.emit(value)
    }
}
