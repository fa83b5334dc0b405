/*
 * Presents a flow of nullable string sets as a flow of GrantedAuthorization lists.
 */
package com.talnonex.blink.common.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GrantedAuthorizationsFlow(
    private val flow: Flow<Set<String>?>,
) : Flow<List<GrantedAuthorization>> {
    override suspend fun collect(collector: FlowCollector<List<GrantedAuthorization>>) {
        // Each collect runs the upstream flow again and converts every value it emits.
        flow.collect(GrantedAuthorizationCollector(collector))
    }
}
