/*
 * Casts each value to Long? and forwards it; null passes, and a non-Long value throws
 * ClassCastException.
 */
package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.FlowCollector

internal class LongCastCollector8(
    private val collector: FlowCollector<Long?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value as Long?)
    }
}
