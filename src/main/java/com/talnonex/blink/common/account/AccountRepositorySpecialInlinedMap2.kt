/*
 * Turns a nullable Boolean flow into a non-null one; each collect wraps the downstream collector
 * in AccountRepositorySpecialInlinedMap2Collector.
 */
package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountRepositorySpecialInlinedMap2(
    private val flow: Flow<Boolean?>
) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    flow.collect(AccountRepositorySpecialInlinedMap2Collector(collector = collector))
  }
}
