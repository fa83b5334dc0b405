/*
 * Casts each incoming Any? to String? and forwards it; a non-null value that is not a String
 * throws ClassCastException.
 */
package com.talnonex.blink.common.breadcrumb

import kotlinx.coroutines.flow.FlowCollector

@Suppress(
    "INAPPLICABLE_JVM_NAME",
    "UNCHECKED_CAST",
    "USELESS_CAST"
)
public class BreadcrumbRepositoryGet6Collector(
  private val collector: FlowCollector<String?>,
) : FlowCollector<Any?> {
  override suspend fun emit(`value`: Any?) = collector.emit((`value` as String?))
}
