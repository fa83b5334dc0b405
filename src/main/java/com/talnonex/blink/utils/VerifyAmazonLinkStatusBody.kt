/*
 * Request body that Gson serialises under the field names request_uuid and tulsa_id.
 */
package com.talnonex.blink.utils

import com.google.gson.annotations.SerializedName

data class VerifyAmazonLinkStatusBody(
    @SerializedName("request_uuid")
    val requestUuid: String,
    @SerializedName("tulsa_id")
    val tulsaId: Long
)
