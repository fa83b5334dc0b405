/*
 * Phone verification channels, which Gson serializes as sms or call.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

enum class PhoneVerificationChannel {
    @SerializedName("sms")
    SMS,
    @SerializedName("call")
    CALL,
}
