/*
 * Passes each received value downstream as Boolean?; null passes unchanged, and any non-Boolean
 * value throws ClassCastException.
 */
package com.talnonex.blink.common.account.client.option

import kotlinx.coroutines.flow.FlowCollector

class BooleanCastCollector<T>(
    private val downstream: FlowCollector<Boolean?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value as Boolean?)
    }
}
