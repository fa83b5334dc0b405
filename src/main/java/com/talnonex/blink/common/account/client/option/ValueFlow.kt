/*
 * Re-types an untyped flow as a flow of T?, passing each upstream value through unchanged via a
 * wrapper created per collection.
 */
package com.talnonex.blink.common.account.client.option

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ValueFlow<out T : Any>(private val flow: Flow<Any?>): Flow<T?> {

    override suspend fun collect(collector: FlowCollector<T?>) {
        flow.collect(Collector(collector))
    }

    private class Collector<in T : Any>(
        private val collector: FlowCollector<T?>
    ): FlowCollector<Any?> {

        @Suppress("UNCHECKED_CAST")
        override suspend fun emit(value: Any?) {
            // The cast is unchecked, so a wrong type fails only where the value is used.
            collector.emit(value as T?)
        }
    }
}
