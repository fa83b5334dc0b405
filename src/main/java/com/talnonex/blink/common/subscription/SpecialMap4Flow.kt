/*
 * Exposes a string flow as a flow of CoverageLoss values. Each collection subscribes to the source
 * and converts every value through SpecialMap4FlowCollector.
 */
package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialMap4Flow(private val flow: Flow<String>) : Flow<CoverageLoss> {
    override suspend fun collect(collector: FlowCollector<CoverageLoss>) {
        flow.collect(SpecialMap4FlowCollector(collector))
    }
}
