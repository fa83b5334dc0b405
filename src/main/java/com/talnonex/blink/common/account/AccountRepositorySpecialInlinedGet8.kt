/*
 * Wraps a Flow<Long?>; each collect call hands the downstream collector, wrapped in an
 * AccountRepositorySpecialInlinedGet8Collector, to the source flow.
 */
package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountRepositorySpecialInlinedGet8(
    private val flow: Flow<Long?>
) : Flow<Long?> {
  override suspend fun collect(collector: FlowCollector<Long?>) {
    flow.collect(AccountRepositorySpecialInlinedGet8Collector(collector = collector))
  }
}
