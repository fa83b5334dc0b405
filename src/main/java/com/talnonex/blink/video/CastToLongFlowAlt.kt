package com.talnonex.blink.video

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Another [Flow] about cast from [Any] to [Long]. */
class CastToLongFlowAlt(private val flow: Flow<Any?>): Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        // Null passes through; any non-Long value, even an Int, throws ClassCastException.
        flow.collect { value -> collector.emit(value as Long?) }
    }
}
