package com.talnonex.blink.video

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A type of [Flow] about cast from [Any] to [String]. */
class CastToStringFlow(private val flow: Flow<Any?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Null passes through; a non-null value that is not a String throws ClassCastException.
        flow.collect { value -> collector.emit(value as String?) }
    }
}
