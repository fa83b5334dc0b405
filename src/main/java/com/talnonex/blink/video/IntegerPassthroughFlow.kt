/*
 * Re-emits every value of a nullable-integer flow unchanged, nulls included, each time it is
 * collected.
 */
package com.talnonex.blink.video

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IntegerPassthroughFlow(private val upstream: Flow<Int?>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect { collector.emit(it) }
    }
}
