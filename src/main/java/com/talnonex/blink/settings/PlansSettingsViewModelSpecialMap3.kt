/*
 * Turns an untyped upstream flow into a Boolean flow, handing the view model to
 * PlansSettingsViewModelSpecialMap3Collector so each upstream value can be checked against account
 * preferences.
 */
package com.talnonex.blink.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlansSettingsViewModelSpecialMap3(
    private val upstream: Flow<Any?>,
    private val viewModel: PlansSettingsViewModel
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PlansSettingsViewModelSpecialMap3Collector(collector, viewModel))
    }
}
