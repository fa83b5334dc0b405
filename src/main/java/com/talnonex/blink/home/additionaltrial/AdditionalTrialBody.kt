/*
 * Holds a trial length in days, which Gson maps to and from the JSON field trial_days.
 */
package com.talnonex.blink.home.additionaltrial

import com.google.gson.annotations.SerializedName

data class AdditionalTrialBody(
    @SerializedName("trial_days")
    val trialDays: Int
)
