/*
 * Verification channels, read and written by Gson as lowercase JSON strings.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName

enum class VerificationChannel {
    @SerializedName("email")
    EMAIL,
    @SerializedName("phone")
    PHONE,
    @SerializedName("none")
    NONE
}
