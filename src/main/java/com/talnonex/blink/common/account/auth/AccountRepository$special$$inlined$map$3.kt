/*
 * Exposes a Boolean flow that, on each collect call, collects the upstream flow afresh through a
 * collector wrapping the caller's collector.
 */
package com.talnonex.blink.common.account.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class `AccountRepository$special$$inlined$map$3`(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(`AccountRepository$special$$inlined$map$3$2`(collector))
    }
}
