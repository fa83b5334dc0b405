/*
 * Adapts an untyped upstream flow into a Boolean flow by wrapping each downstream collector in
 * PlansSettingsViewModelSpecialMap2Collector, collecting upstream afresh per collect call.
 */
package com.talnonex.blink.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlansSettingsViewModelSpecialMap2(
    private val upstream: Flow<Any?>
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PlansSettingsViewModelSpecialMap2Collector(collector))
    }
}
