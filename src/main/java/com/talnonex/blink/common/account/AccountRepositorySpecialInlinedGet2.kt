/*
 * Narrows a Flow<Any?> to a Flow<Long?> by collecting upstream through
 * AccountRepositorySpecialInlinedGet2Collector2, which wraps the caller's collector.
 */
package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountRepositorySpecialInlinedGet2(private val upstream: Flow<Any?>) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        upstream.collect(AccountRepositorySpecialInlinedGet2Collector2(collector))
    }
}
