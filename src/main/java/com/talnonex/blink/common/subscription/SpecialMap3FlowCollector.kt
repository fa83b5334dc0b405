/*
 * Emits CoverageChange.get of each string downstream and suspends until the downstream collector
 * accepts it.
 */
package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.FlowCollector

class SpecialMap3FlowCollector(private val collector: FlowCollector<CoverageChange>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(CoverageChange.get(value))
    }
}
