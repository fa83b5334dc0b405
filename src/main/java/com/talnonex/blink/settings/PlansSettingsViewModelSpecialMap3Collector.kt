/*
 * Receives untyped upstream values, consults the view model's stored Amazon account linking
 * preference, and forwards exactly one Boolean per upstream value downstream.
 */
package com.talnonex.blink.settings

import com.talnonex.blink.common.account.option.AccountOption
import com.talnonex.blink.common.account.option.AmazonAccountLinkingViewState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

class PlansSettingsViewModelSpecialMap3Collector(
    private val downstream: FlowCollector<Boolean>,
    private val viewModel: PlansSettingsViewModel
): FlowCollector<Any?> {
    // Emits false for a true upstream value; otherwise whether Amazon account linking is available.
    override suspend fun emit(value: Any?) {
        // The cast throws on null or non-Boolean input; the && short-circuits so the preference is
        // read only for false, and firstOrNull takes just its first value.
        downstream.emit(
            !(value as Boolean) &&
            AmazonAccountLinkingViewState.Companion
                .get(viewModel.accountOptionRepository
                    .accountPreferences
                    .get<String>(AccountOption.AmazonAccountLinking.toString())
                    .firstOrNull()) ==
                AmazonAccountLinkingViewState.AVAILABLE
        )
    }
}
