/*
 * Casts each untyped upstream value to Set<String>? for the downstream collector; null passes
 * through, and a non-Set value throws ClassCastException.
 */
package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.FlowCollector

class StringSetValueCollector<T>(
    private val collector: FlowCollector<Set<String>?>
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        collector.emit(value as Set<String>?)
    }
}
