package com.talnonex.blink.common.account.verification

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.R

enum class PhoneVerificationChannel(val channel: String, val description: Int) {
    @SerializedName("sms") SMS("sms", R.string.text),
    @SerializedName("call") CALL("call", R.string.voice_call);
    companion object {
        /**
         * Try to get a phone verification channel from a string
         * @return PhoneVerificationChannel if one of "sms" and "call" (otherwise SMS)
         */
        fun get(channel: String?) = values().firstOrNull { it.channel == channel } ?: SMS
    }
}
