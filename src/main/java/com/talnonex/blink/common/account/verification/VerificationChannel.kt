/*
 * Maps channel strings to EMAIL, PHONE or NONE; each Gson serialized name matches that constant's
 * channel value.
 */
package com.talnonex.blink.common.account.verification

import com.google.gson.annotations.SerializedName

enum class VerificationChannel(val channel: String) {
    @SerializedName("email")
    EMAIL("email"),
    @SerializedName("phone")
    PHONE("phone"),
    @SerializedName("none")
    NONE("none");

    companion object {
        /**
         * Null or unmatched input, such as "sms", falls back to NONE.
         */
        fun get(channel: String?) = values().firstOrNull { it.channel == channel } ?: NONE
    }
}
