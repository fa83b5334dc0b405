/*
 * Adapts a nullable client id flow: each collection wraps the downstream collector so that null
 * ids are replaced by the client id stored in shared preferences.
 */
package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountRepositorySpecialInlinedMap1(
    private val flow: Flow<Long?>,
    private val repository: AccountRepository
) : Flow<Long?> {
  override suspend fun collect(collector: FlowCollector<Long?>) {
    flow.collect(AccountRepositorySpecialInlinedMap1Collector(collector =
        collector, repository = repository))
  }
}
