/*
 * Adapts an untyped flow to Flow<Boolean?> by routing each collection through
 * BooleanPreferenceCollector.
 */
package com.talnonex.blink.common.device.preference

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//Flow for retrieving a boolean
class BooleanPreferenceFlow(private val flow: Flow<Any?>) :
    Flow<Boolean?> {
    /**
     * Nothing is cast until collect runs.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Boolean?>) =
        flow.collect(BooleanPreferenceCollector(collector))
}
