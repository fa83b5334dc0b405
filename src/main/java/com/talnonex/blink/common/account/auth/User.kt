/*
 * Gson reads JSON field user_id into userId; country is nullable and may be null.
 */
package com.talnonex.blink.common.account.auth

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("user_id") val userId: Long,

    val country: String?
)
