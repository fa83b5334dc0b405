/*
 * Presents a flow of nullable string sets as a flow of SentInvitation lists.
 */
package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SentInvitationsFlow(
    private val flow: Flow<Set<String>?>,
) : Flow<List<SentInvitation>> {
    override suspend fun collect(collector: FlowCollector<List<SentInvitation>>) {
        // Each collect runs the upstream flow again and converts every value it emits.
        flow.collect(SentInvitationCollector(collector))
    }
}
