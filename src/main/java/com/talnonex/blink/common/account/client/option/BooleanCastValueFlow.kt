/*
 * Presents an untyped flow as Boolean? by routing each collection through
 * BooleanCastValueCollector.
 */
package com.talnonex.blink.common.account.client.option

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanCastValueFlow(
    private val upstream: Flow<Any?>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Upstream is collected anew on every collect call; no values are cached between
        // collectors.
        upstream.collect(BooleanCastValueCollector<Any?>(collector))
    }
}
