/*
 * Emits each incoming value downstream cast to Boolean?; null passes, and a non-Boolean value
 * throws ClassCastException.
 */
package com.talnonex.blink.common.account.client.option

import kotlinx.coroutines.flow.FlowCollector

class BooleanCastValueCollector<T>(
    private val downstream: FlowCollector<Boolean?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value as Boolean?)
    }
}
