/*
 * Casts each untyped flow item to Boolean? and forwards it. Any other non-null type throws
 * ClassCastException.
 */
package com.talnonex.blink.video.live

import kotlinx.coroutines.flow.FlowCollector

class BooleanCollector(private val collector: FlowCollector<Boolean?>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value as Boolean?)
}
