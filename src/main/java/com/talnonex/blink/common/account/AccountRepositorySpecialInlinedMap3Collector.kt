/*
 * Forwards true only when the upstream value is exactly true; both null and false become false.
 */
package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.FlowCollector

class AccountRepositorySpecialInlinedMap3Collector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean?> {
  override suspend fun emit(value: Boolean?) {
    collector.emit((value) == true)
  }
}
