/*
 * Wraps the upstream flow so that each emission passes through SubscriptionRepositoryGet7Collector
 * for the given key before it reaches the downstream collector.
 */
package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public fun SubscriptionRepositoryGet7(flow: Flow<Any?>, key: String):
    Flow<Any?> = object : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    flow.collect(SubscriptionRepositoryGet7Collector(collector = collector, key = key))
  }
}
