package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.FlowCollector

public class StringValueCollector(private val collector: FlowCollector<String?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null passes through; any non-String value throws ClassCastException here.
        collector.emit(value as String?)
    }
}
