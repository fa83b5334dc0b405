/*
 * Presents an untyped flow as Flow<String?>; each collect call subscribes upstream once and casts
 * every element through BreadcrumbRepositoryGet6Collector.
 */
package com.talnonex.blink.common.breadcrumb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress(
    "INAPPLICABLE_JVM_NAME",
    "UNCHECKED_CAST",
    "USELESS_CAST"
)
public class BreadcrumbRepositoryGet6Flow(
  private val `flow`: Flow<Any?>,
) : Flow<String?> {
  override suspend fun collect(collector: FlowCollector<String?>) {
    flow.collect(BreadcrumbRepositoryGet6Collector(collector))
  }
}
