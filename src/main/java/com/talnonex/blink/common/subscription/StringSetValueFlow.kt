/*
 * Presents an untyped upstream as Flow<Set<String>?>; each collect re-collects upstream through a
 * new StringSetValueCollector that casts every value.
 */
package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringSetValueFlow(private val upstream: Flow<Any?>) : Flow<Set<String>?> {
    override suspend fun collect(collector: FlowCollector<Set<String>?>) {
        upstream.collect(StringSetValueCollector<Any>(collector))
    }
}
