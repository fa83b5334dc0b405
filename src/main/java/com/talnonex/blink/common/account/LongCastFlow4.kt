/*
 * Narrows an untyped flow to Long? by wrapping each downstream collector in LongCastCollector4 at
 * collect time.
 */
package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LongCastFlow4(
    private val upstream: Flow<Any?>,
) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        upstream.collect(LongCastCollector4(collector))
    }
}
