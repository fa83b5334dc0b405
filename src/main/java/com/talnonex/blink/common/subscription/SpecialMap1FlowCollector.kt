/*
 * Forwards true as true, while both false and null arrive downstream as false, so a missing value
 * cannot be told apart from a stored false.
 */
package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.FlowCollector

class SpecialMap1FlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // A missing value counts as false.
        collector.emit(value == true)
    }
}
