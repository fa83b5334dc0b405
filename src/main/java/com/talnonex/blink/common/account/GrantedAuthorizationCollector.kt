/*
 * Converts each emitted set of strings into a list of GrantedAuthorization values and passes it to
 * the wrapped collector.
 */
package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.FlowCollector

internal class GrantedAuthorizationCollector(
    private val collector: FlowCollector<List<GrantedAuthorization>>
) : FlowCollector<Set<String>?> {
    override suspend fun emit(value: Set<String>?) {
        // A null set becomes an empty list, not null.
        val result = value?.map { GrantedAuthorization(it) }.orEmpty()
        collector.emit(result)
    }
}
