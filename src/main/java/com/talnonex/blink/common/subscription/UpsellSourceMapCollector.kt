/*
 * Collector that casts each value to String, converts it with UpsellSource.get and emits the
 * result downstream.
 */
package com.talnonex.blink.common.subscription

import com.talnonex.blink.common.subscription.upsell.UpsellSource
import kotlinx.coroutines.flow.FlowCollector

class UpsellSourceMapCollector<T>(
    private val downstream: FlowCollector<UpsellSource>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(UpsellSource.get(value as String))
    }
}
