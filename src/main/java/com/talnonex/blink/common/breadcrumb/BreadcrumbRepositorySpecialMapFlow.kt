/*
 * Wraps any flow so that each value it emits passes through
 * BreadcrumbRepositorySpecialMapCollector, which produces the Booleans.
 */
package com.talnonex.blink.common.breadcrumb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BreadcrumbRepositorySpecialMapFlow(private val flow: Flow<*>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(BreadcrumbRepositorySpecialMapCollector(collector))
    }
}
