/*
 * Narrows each untyped emission to Long? and forwards it; null passes through, while other types
 * throw.
 */
package com.talnonex.blink.common.subscription

import kotlinx.coroutines.flow.FlowCollector

public fun SubscriptionRepositoryGet4Collector(
  collector: FlowCollector<Long?>,
): FlowCollector<Any?> = FlowCollector {
  val castedValue = it as Long?
  collector.emit(castedValue)
}
