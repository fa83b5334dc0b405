/*
 * Flow that maps each upstream string to an UpsellSource by wrapping the collector in
 * UpsellSourceMapCollector.
 */
package com.talnonex.blink.common.subscription

import com.talnonex.blink.common.subscription.upsell.UpsellSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpsellSourceFlow(
    private val upstream: Flow<String>,
) : Flow<UpsellSource> {
    override suspend fun collect(collector: FlowCollector<UpsellSource>) {
        upstream.collect(UpsellSourceMapCollector(collector))
    }
}
