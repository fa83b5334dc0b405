/*
 * Holds the benefits screen state, and its defaults serve as the value shown before any data
 * arrives.
 */
package com.talnonex.blink.settings.subscription.plus

import com.talnonex.blink.common.subscription.upsell.UpsellState

data class PlusPlanBenefitsUiState(
    val cloudStorageDuration: Int = 0,
    val upsellState: UpsellState = UpsellState.DISABLED,
    val messagePriority: Long = 0,
)
