/*
 * Converts each upstream value, cast to a nullable string set, into one invitation per element;
 * null becomes an empty list.
 */
package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.FlowCollector

class AccessRepositoryInvitationFlowCollector<T>(
    private val collector: FlowCollector<List<AccessInvitation>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as Set<String>?)?.map { AccessInvitation.invoke(it) } ?: emptyList())
    }
}
