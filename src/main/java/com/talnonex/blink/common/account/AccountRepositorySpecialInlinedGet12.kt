/*
 * Exposes a Boolean flow that, when collected, collects upstream through an
 * AccountRepositorySpecialInlinedGet12Collector2 built around the caller's collector.
 */
package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountRepositorySpecialInlinedGet12(private val upstream: Flow<Boolean>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AccountRepositorySpecialInlinedGet12Collector2(collector))
    }
}
