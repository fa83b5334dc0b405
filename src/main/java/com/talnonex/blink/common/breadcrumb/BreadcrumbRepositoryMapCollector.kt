package com.talnonex.blink.common.breadcrumb

import kotlinx.coroutines.flow.FlowCollector

@Suppress(
    "INAPPLICABLE_JVM_NAME",
    "UNCHECKED_CAST",
    "USELESS_CAST"
)
public class BreadcrumbRepositoryMapCollector(
  private val collector: FlowCollector<Boolean>,
) : FlowCollector<String?> {
  // True when any comma-separated entry carries a flag after '_' that is not "true".
  override suspend fun emit(`value`: String?) = collector.emit(value?.split(",")?.any {
      // "a_true,b_no" gives true, while "a,b" or null gives false; "A_TRUE" counts as true because
      // toBoolean ignores case.
      entry ->   entry.split("_").getOrNull(1)?.let { !it.toBoolean() } ?: false
      }
      ?: false)
}
