/*
 * Retypes an untyped flow as Flow<Boolean?> by routing every element of each collection through
 * BreadcrumbRepositoryGet4Collector's cast.
 */
package com.talnonex.blink.common.breadcrumb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress(
    "INAPPLICABLE_JVM_NAME",
    "UNCHECKED_CAST",
    "USELESS_CAST"
)
public class BreadcrumbRepositoryGet4Flow(
  private val `flow`: Flow<Any?>,
) : Flow<Boolean?> {
  override suspend fun collect(collector: FlowCollector<Boolean?>) {
    flow.collect(BreadcrumbRepositoryGet4Collector(collector))
  }
}
