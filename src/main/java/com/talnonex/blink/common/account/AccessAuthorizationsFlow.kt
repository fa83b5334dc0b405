/*
 * Presents a flow of nullable string sets as a flow of AccessAuthorization lists.
 */
package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccessAuthorizationsFlow(
    private val flow: Flow<Set<String>?>,
) : Flow<List<AccessAuthorization>> {
    override suspend fun collect(collector: FlowCollector<List<AccessAuthorization>>) {
        // Each collect runs the upstream flow again and converts every value it emits.
        flow.collect(AccessAuthorizationCollector(collector))
    }
}
