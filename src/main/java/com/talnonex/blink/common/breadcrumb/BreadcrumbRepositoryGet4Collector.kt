/*
 * Casts each incoming Any? to Boolean? before passing it on; a non-Boolean, non-null value throws
 * ClassCastException.
 */
package com.talnonex.blink.common.breadcrumb

import kotlinx.coroutines.flow.FlowCollector

@Suppress(
    "INAPPLICABLE_JVM_NAME",
    "UNCHECKED_CAST",
    "USELESS_CAST"
)
public class BreadcrumbRepositoryGet4Collector(
  private val collector: FlowCollector<Boolean?>,
) : FlowCollector<Any?> {
  override suspend fun emit(`value`: Any?) = collector.emit((`value` as Boolean?))
}
