package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.FlowCollector

class AccountRepositorySpecialInlinedMap1Collector(
    private val collector: FlowCollector<Long?>,
    private val repository: AccountRepository
) : FlowCollector<Long?> {
  /**
   * A non-null upstream id, including 0, is emitted unchanged. Only null consults pref_client_id.
   */
  override suspend fun emit(value: Long?) {
    // Falls back to the shared preferences client id; 0 means unset
    var result = (value) ?: repository.sharedPreferences.getLong("pref_client_id",
        0L).takeIf {
        it != 0L}
    collector.emit(result)
  }
}
