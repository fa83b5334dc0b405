/*
 * Immutable state for the Plus plan trial screen; as a data class it offers equality and copy for
 * producing changed states.
 */
package com.talnonex.blink.settings.subscription.plus.trial

import com.talnonex.blink.common.subscription.upsell.UpsellState

/**
 * Every property has a default, so a no-argument construction gives an initial state with upsell
 * disabled.
 */
data class PlusPlanTrialUiState(
    val subscriptionId: Long = 0,
    val endDate: String = "",
    val isExtended: Boolean = false,
    val hasPlusPlan: Boolean = false,
    val upsellState: UpsellState = UpsellState.DISABLED
)
