/*
 * Re-emits each value of a nullable-integer flow with null replaced by 0, so collectors always
 * receive a non-null Int.
 */
package com.talnonex.blink.video

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NullToZeroIntFlow(private val upstream: Flow<Int?>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect { collector.emit(it ?: 0) }
    }
}
