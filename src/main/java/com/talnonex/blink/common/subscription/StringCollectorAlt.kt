package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.FlowCollector

/** Pass-through [FlowCollector] wrapper for a String-valued preference flow. */
class StringCollectorAlt(
    private val collector: FlowCollector<String?>,
) : FlowCollector<Any?> {

    /**
     * A null passes through; a non-null value that is not a String throws ClassCastException.
     */
    override suspend fun emit(value: Any?) = collector.emit(value as String?)
}
