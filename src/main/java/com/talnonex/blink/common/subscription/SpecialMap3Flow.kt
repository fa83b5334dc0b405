/*
 * Exposes a string flow as a flow of CoverageChange values. Each collection subscribes to the
 * source and converts every value through SpecialMap3FlowCollector.
 */
package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialMap3Flow(private val flow: Flow<String>) : Flow<CoverageChange> {
    override suspend fun collect(collector: FlowCollector<CoverageChange>) {
        flow.collect(SpecialMap3FlowCollector(collector))
    }
}
