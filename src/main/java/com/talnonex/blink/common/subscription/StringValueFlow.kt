/*
 * Presents an untyped upstream as Flow<String?>; each collect wraps the downstream in a new
 * StringValueCollector, which casts every emission.
 */
package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringValueFlow(private val upstream: Flow<Any?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(StringValueCollector<Any>(collector))
    }
}
