/*
 * Maps each incoming string set to whether it contains the breadcrumb's value and forwards that
 * Boolean downstream, with a null set counting as false.
 */
package com.talnonex.blink.common.breadcrumb

import kotlinx.coroutines.flow.FlowCollector

class BreadcrumbContainsCollector<T>(private val collector: FlowCollector<Boolean>, private val breadcrumb: Breadcrumb) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(`value`: Any?) {
        val emitter = collector
        val it = `value` as Set<String>?
        emitter.emit(it?.contains(breadcrumb.breadcrumb) ?: false)
    }
}
