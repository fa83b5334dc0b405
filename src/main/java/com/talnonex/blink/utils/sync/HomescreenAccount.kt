/*
 * Holds an account's id plus its email verification and linked-account flags, mapped from
 * snake_case JSON keys by Gson.
 */
package com.talnonex.blink.utils.sync

import com.google.gson.annotations.SerializedName

data class HomescreenAccount(
    val id: Long,
    @SerializedName("email_verified")
    val emailVerified: Boolean,
    @SerializedName("email_verification_required")
    val emailVerificationRequired: Boolean,
    @SerializedName("amazon_account_linked")
    val amazonAccountLinked: Boolean
)
