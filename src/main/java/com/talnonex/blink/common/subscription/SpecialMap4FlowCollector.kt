/*
 * Emits CoverageLoss.get of each string downstream and suspends until the downstream collector
 * accepts it.
 */
package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.FlowCollector

class SpecialMap4FlowCollector(private val collector: FlowCollector<CoverageLoss>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(CoverageLoss.get(value))
    }
}
