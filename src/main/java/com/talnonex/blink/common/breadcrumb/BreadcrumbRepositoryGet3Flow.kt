/*
 * Maps a Preferences flow to a flow of the value under key; each collect wraps the caller's
 * collector in a new BreadcrumbRepositoryGet3Collector.
 */
package com.talnonex.blink.common.breadcrumb

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress(
    "INAPPLICABLE_JVM_NAME",
    "UNCHECKED_CAST",
    "USELESS_CAST"
)
public class BreadcrumbRepositoryGet3Flow(
  private val `flow`: Flow<Preferences>,
  private val key: String,
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    flow.collect(BreadcrumbRepositoryGet3Collector(collector, key))
  }
}
