package com.talnonex.blink.video

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A type of [Flow] about cast from [Any] to [Long]. */
class CastToLongFlow(private val flow: Flow<Any?>) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        // Null passes through; an Int or other non-Long value throws ClassCastException.
        flow.collect { value -> collector.emit(value as Long?) }
    }
}
