/*
 * Relays each upstream value downstream as Long?.
 */
package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.FlowCollector

class AccountRepositorySpecialInlinedGet2Collector2(
    private val downstream: FlowCollector<Long?>
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null passes through as null, and an Int or other non-Long value throws
        // ClassCastException, because the cast does not convert numbers.
        downstream.emit(value as Long?)
    }
}
