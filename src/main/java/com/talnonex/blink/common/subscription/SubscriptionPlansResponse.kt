/*
 * Holds a decoded subscription plans payload (plan list, banner, optional upsell eligibility and
 * home-screen popup, and a trial renewal flag), mapping snake_case JSON keys through SerialName.
 */
package com.talnonex.blink.common.subscription

import com.talnonex.blink.common.subscription.trial.HomeScreenTrialPopup
import com.talnonex.blink.common.subscription.upsell.UpsellEligibility
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode a payload that omits any of
 * these keys.
 */
@Serializable
data class SubscriptionPlansResponse(
    val subscriptions: List<Subscription> = emptyList(),
    val banner: SubscriptionBanner = SubscriptionBanner(),
    @SerialName("upsell_eligibility")
    val upsellEligibility: UpsellEligibility? = null,
    @SerialName("trial_renewal_enabled")
    val trialRenewalEnabled: Boolean = false,
    @SerialName("popup")
    val homeScreenPopup: HomeScreenTrialPopup? = null
)
