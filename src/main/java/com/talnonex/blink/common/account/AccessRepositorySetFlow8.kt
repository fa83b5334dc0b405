/*
 * Exposes an untyped flow as a flow of nullable string sets by casting each value in a
 * per-collection collector.
 */
package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccessRepositorySetFlow8(
    private val flow: Flow<*>
) : Flow<Set<String>?> {
    override suspend fun collect(collector: FlowCollector<Set<String>?>) {
        flow.collect(AccessRepositorySetFlow8Collector(collector))
    }
}
