/*
 * Account data that Gson builds from JSON, with @SerializedName mapping snake_case keys to the
 * Kotlin fields; region is nullable.
 */
package com.talnonex.blink.utils.sync

import com.google.gson.annotations.SerializedName

data class Account(
    @SerializedName("account_id")
    val accountId: Long,
    @SerializedName("phone_verification_required")
    val phoneVerificationRequired: Boolean,
    val region: Region?,
    @SerializedName("country_required")
    val countryRequired: Boolean,
    val user: User
)
