/*
 * Exposes an untyped flow as Flow<Boolean?>, and each collect call collects upstream afresh
 * through SendOptionsBooleanCollector.
 */
package com.talnonex.blink.common.account.client.option

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SendOptionsBooleanFlow(private val upstream: Flow<Any?>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(SendOptionsBooleanCollector(collector))
    }
}
