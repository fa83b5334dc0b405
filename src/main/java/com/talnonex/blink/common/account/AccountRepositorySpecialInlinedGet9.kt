/*
 * Wraps an untyped flow and a key; each collect subscribes to the source with a fresh
 * AccountRepositorySpecialInlinedGet9Collector carrying both the collector and the key.
 */
package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountRepositorySpecialInlinedGet9(
    private val flow: Flow<Any?>,
    private val key: String
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    flow.collect(AccountRepositorySpecialInlinedGet9Collector(collector =
        collector, key = key))
  }
}
