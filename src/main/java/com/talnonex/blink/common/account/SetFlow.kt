/*
 * Retypes an untyped flow as string sets by wrapping each collector in SetCollector; values are
 * cast, not converted.
 */
package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetFlow(private val source: Flow<Any?>) :
    Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        source.collect(SetCollector(collector))
    }
}
