/*
 * Models a Gson-deserialized response: a banner, the subscriptions, whether trial renewal is
 * enabled, and an optional popup.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

data class SubscriptionsResponse(

    val banner: SubscriptionBanner,

    val subscriptions: List<Subscription>,

    @SerializedName("trial_renewal_enabled")
    val trialRenewalEnabled: Boolean,

    @SerializedName("popup")
    val homescreenPopup: HomescreenTrialPopup? = null
)
