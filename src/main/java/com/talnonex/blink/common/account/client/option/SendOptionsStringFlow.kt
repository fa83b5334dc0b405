/*
 * Exposes an untyped flow as Flow<String?>, and each collect call collects upstream afresh through
 * SendOptionsStringCollector.
 */
package com.talnonex.blink.common.account.client.option

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SendOptionsStringFlow(private val upstream: Flow<Any?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(SendOptionsStringCollector(collector))
    }
}
