/*
 * Casts each upstream value to a nullable string set and forwards it, so a value that is not a Set
 * fails with ClassCastException.
 */
package com.talnonex.blink.common.breadcrumb

import kotlinx.coroutines.flow.FlowCollector

class SetCollector<T>(private val collector: FlowCollector<Set<String>?>) :
    FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(`value`: Any?) {
        collector.emit(value as Set<String>?)
    }
}
