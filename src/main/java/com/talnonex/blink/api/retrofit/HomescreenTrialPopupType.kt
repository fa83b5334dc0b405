/*
 * Gson maps each listed JSON string to its constant through @SerializedName; a string not listed
 * here is not matched to any constant.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

enum class HomescreenTrialPopupType {
    @SerializedName("trial_carousel")
    CAROUSEL,

    @SerializedName("trial_carousel_ls")
    CAROUSEL_LOCAL_STORAGE,

    @SerializedName("trial_summary")
    SUMMARY,

    @SerializedName("extended_trial")
    EXTENDED_TRIAL,

    @SerializedName("legacy")
    LEGACY,

    @SerializedName("none")
    NONE,
}
