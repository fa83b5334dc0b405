/*
 * Wraps an untyped flow so that each collect call reads key from every emitted Preferences
 * snapshot through SendOptionsPreferenceCollector2.
 */
package com.talnonex.blink.common.account.client.option

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SendOptionsPreferenceFlow2(
    private val upstream: Flow<Any?>,
    private val key: String
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(SendOptionsPreferenceCollector2(collector, key))
    }
}
