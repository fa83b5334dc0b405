/*
 * Wraps an untyped flow as a Flow<Boolean?>, and each collection runs
 * SubscriptionRepositoryGet6Collector over the upstream emissions.
 */
package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public fun SubscriptionRepositoryGet6(flow: Flow<Any?>): Flow<Boolean?> =
    object : Flow<Boolean?> {
  override suspend fun collect(collector: FlowCollector<Boolean?>) {
    flow.collect(SubscriptionRepositoryGet6Collector(collector = collector))
  }
}
