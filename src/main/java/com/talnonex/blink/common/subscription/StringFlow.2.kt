package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every upstream element unchanged, adding no filtering or buffering.
 */
public class StringFlow(private val flow: Flow<String?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(StringFlowCollector(collector))
    }
}
