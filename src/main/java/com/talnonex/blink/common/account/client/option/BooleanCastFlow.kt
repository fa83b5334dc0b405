/*
 * Presents an untyped flow as a Boolean? flow by wrapping every downstream collector in
 * BooleanCastCollector.
 */
package com.talnonex.blink.common.account.client.option

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanCastFlow(
    private val upstream: Flow<Any?>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each collect call collects upstream afresh, so nothing runs until collected.
        upstream.collect(BooleanCastCollector<Any?>(collector))
    }
}
