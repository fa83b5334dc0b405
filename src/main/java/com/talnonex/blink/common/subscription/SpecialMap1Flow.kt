/*
 * Maps a flow of nullable booleans to non-null booleans. Each collection subscribes to the source
 * anew through SpecialMap1FlowCollector.
 */
package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialMap1Flow(private val flow: Flow<Boolean?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(SpecialMap1FlowCollector(collector))
    }
}
