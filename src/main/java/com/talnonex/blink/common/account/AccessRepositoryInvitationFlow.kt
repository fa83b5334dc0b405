/*
 * Adapts a flow of nullable string sets into a flow of invitation lists by wrapping each
 * downstream collector at collect time.
 */
package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccessRepositoryInvitationFlow(
    private val flow: Flow<Set<String>?>
) : Flow<List<AccessInvitation>> {
    override suspend fun collect(collector: FlowCollector<List<AccessInvitation>>) {
        flow.collect(AccessRepositoryInvitationFlowCollector(collector))
    }
}
