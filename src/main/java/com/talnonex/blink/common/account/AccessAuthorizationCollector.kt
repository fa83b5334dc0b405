/*
 * Converts each emitted set of strings into a list of AccessAuthorization values and passes it to
 * the wrapped collector.
 */
package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.FlowCollector

internal class AccessAuthorizationCollector(
    private val collector: FlowCollector<List<AccessAuthorization>>,
) : FlowCollector<Set<String>?> {
    override suspend fun emit(value: Set<String>?) {
        // A null set becomes an empty list, not null.
        val result = value?.map { AccessAuthorization(it) }.orEmpty()
        collector.emit(result)
    }
}
