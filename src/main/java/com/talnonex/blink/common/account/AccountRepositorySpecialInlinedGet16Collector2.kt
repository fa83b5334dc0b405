/*
 * Relays each upstream value downstream as Boolean?.
 */
package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.FlowCollector

class AccountRepositorySpecialInlinedGet16Collector2(
    private val downstream: FlowCollector<Boolean?>
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Nulls pass through unchanged, and any other non-Boolean value fails with
        // ClassCastException.
        downstream.emit(value as Boolean?)
    }
}
