/*
 * Exposes a Flow<Any?> as a Flow<Boolean?> by collecting upstream through
 * AccountRepositorySpecialInlinedGet16Collector2, which wraps the caller's collector.
 */
package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountRepositorySpecialInlinedGet16(private val upstream: Flow<Any?>) :
    Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(AccountRepositorySpecialInlinedGet16Collector2(collector))
    }
}
