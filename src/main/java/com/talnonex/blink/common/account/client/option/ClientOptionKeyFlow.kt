/*
 * Wraps another flow so that each collection feeds every upstream value into a
 * ClientOptionKeyCollector built with the given key.
 */
package com.talnonex.blink.common.account.client.option

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClientOptionKeyFlow(
    private val upstream: Flow<Any>,
    private val key: String,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ClientOptionKeyCollector(collector, key))
    }
}
