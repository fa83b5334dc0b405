/*
 * Narrows each untyped emission to Boolean? and forwards it; null passes through, while other
 * types throw.
 */
package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.FlowCollector

public fun SubscriptionRepositoryGet6Collector(
  collector: FlowCollector<Boolean?>,
): FlowCollector<Any?> = FlowCollector {
  val castedValue = it as Boolean?
  collector.emit(castedValue)
}
