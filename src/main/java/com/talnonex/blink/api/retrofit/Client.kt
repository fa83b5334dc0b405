/*
 * Gson model of one client entry, with snake_case keys mapped by SerializedName. Only id is
 * non-nullable; names, device details and both OffsetDateTime timestamps may be null.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

data class Client(
    val id: Long,
    val name: String?,
    @SerializedName("client_type") val clientType: String?,
    @SerializedName("client_specifier") val clientSpecifier: String?,
    @SerializedName("device_model") val deviceModel: String?,
    @SerializedName("device_identifier") val deviceIdentifier: String?,
    @SerializedName("last_login") val lastLogin: OffsetDateTime?,
    @SerializedName("created_at") val createdAt: OffsetDateTime?,
)
