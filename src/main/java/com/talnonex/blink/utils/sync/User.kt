/*
 * Holds a user ID read from user_id and a nullable country.
 */
package com.talnonex.blink.utils.sync

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("user_id")
    val userId: Long,
    val country: String?
)
