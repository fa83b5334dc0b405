/*
 * Casts each untyped value to String? for the downstream collector; null passes through, and a
 * non-String throws ClassCastException.
 */
package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.FlowCollector

class StringValueCollector<T>(
    private val collector: FlowCollector<String?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value as String?)
    }
}
