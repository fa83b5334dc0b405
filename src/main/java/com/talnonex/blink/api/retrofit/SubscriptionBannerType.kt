/*
 * Lists the banner kinds, each bound by SerializedName to a lowercase JSON string.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

enum class SubscriptionBannerType {
    @SerializedName("none")
    NONE,

    @SerializedName("trial")
    TRIAL,

    @SerializedName("extended_trial")
    EXTENDED_TRIAL,
}
