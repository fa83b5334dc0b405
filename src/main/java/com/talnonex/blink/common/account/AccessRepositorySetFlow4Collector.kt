/*
 * Passes each value on as a nullable string set; null stays null, and a non-set value throws
 * ClassCastException.
 */
package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class AccessRepositorySetFlow4Collector<T>(
    private val collector: FlowCollector<Set<String>?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(value as Set<String>?)
    }
}
