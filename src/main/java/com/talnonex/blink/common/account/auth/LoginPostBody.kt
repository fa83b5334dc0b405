package com.talnonex.blink.common.account.auth

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.common.util.BuildUtils

/**
 * The body of the POST login request.
 * @property email User's email address.
 * @property password User's password.
 * @property notificationKey The notification key, may be null.
 * @property uniqueId The unique ID.
 * @property clientName Client name.
 */
data class LoginPostBody(
    val email: String,
    val password: String,
    @SerializedName("notification_key") val notificationKey: String?,
    @SerializedName("unique_id") val uniqueId: String,
    @SerializedName("client_name") val clientName: String,
    @SerializedName("client_type") val clientType: String,
    @SerializedName("device_identifier") val deviceIdentifier: String,
    @SerializedName("os_version") val osVersion: String,
    @SerializedName("app_version") val appVersion: String,
    @SerializedName("reauth") val reAuth: Boolean = true
) {
    /**
     * Fills client type, device, OS and app version from BuildUtils. clientId is never sent; it
     * only sets reauth, which is true when a clientId is given. Leaving clientId out gives reauth
     * = false, unlike the primary constructor's default of true.
     */
    constructor(
        email: String,
        password: String,
        notificationKey: String?,
        uniqueId: String,
        clientName: String,
        clientId: Long? = null
    ) : this(
        email,
        password,
        notificationKey,
        uniqueId,
        clientName,
        BuildUtils.clientType,
        BuildUtils.deviceId,
        BuildUtils.androidOsVersion,
        BuildUtils.appVersion,
        clientId != null
    )
}
