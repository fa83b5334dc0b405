/*
 * Converts each emitted set of strings into a list of SentInvitation values for the wrapped
 * collector.
 */
package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.FlowCollector

internal class SentInvitationCollector(
    private val collector: FlowCollector<List<SentInvitation>>
) : FlowCollector<Set<String>?> {
    override suspend fun emit(value: Set<String>?) {
        // A null set becomes an empty list, not null.
        val result = value?.map { SentInvitation(it) }.orEmpty()
        collector.emit(result)
    }
}
