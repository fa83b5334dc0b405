/*
 * Wraps an untyped flow as a Flow<Long?>, and each collection runs
 * SubscriptionRepositoryGet4Collector over the upstream emissions.
 */
package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public fun SubscriptionRepositoryGet4(flow: Flow<Any?>): Flow<Long?> =
    object : Flow<Long?> {
  override suspend fun collect(collector: FlowCollector<Long?>) {
    flow.collect(SubscriptionRepositoryGet4Collector(collector = collector))
  }
}
