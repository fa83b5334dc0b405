/*
 * Builds the JSON body for an account registration request, with @SerialName mapping the Kotlin
 * properties to snake_case keys. The secondary constructor takes only the user's details and fills
 * client type, device identifier, OS version and app version from BuildUtils. It also sets reauth
 * to false and leaves passwordConfirm, questionId and answer at their defaults, so passwordConfirm
 * equals password.
 */
package com.talnonex.blink.common.account.auth

import com.talnonex.blink.common.util.BuildUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * On the primary constructor, reauth defaults to true, questionId to -1 and answer to an empty
 * string. passwordConfirm is computed from password at construction, so the two match unless a
 * caller passes passwordConfirm explicitly.
 */
@Serializable
data class RegisterBody(
    val email: String,
    val password: String,
    @SerialName("notification_key") val notificationKey: String?,
    @SerialName("unique_id") val uniqueId: String,
    @SerialName("client_name") val clientName: String,
    @SerialName("client_type") val clientType: String,
    @SerialName("device_identifier") val deviceIdentifier: String,
    @SerialName("os_version") val osVersion: String,
    @SerialName("app_version") val appVersion: String,
    val reauth: Boolean = true,
    val country: String,
    @SerialName("password_confirm") val passwordConfirm: String = password,
    @SerialName("question_id") val questionId: Int = -1,
    val answer: String = ""
) {
    // Secondary constructor for easier initialization with devices info
    constructor (
        country: String,
        email: String,
        password: String,
        notificationKey: String?,
        uniqueId: String,
        clientName: String
    ) : this(
        email = email,
        password = password,
        notificationKey = notificationKey,
        uniqueId = uniqueId,
        clientName = clientName,
        clientType = BuildUtils.clientType,
        deviceIdentifier = BuildUtils.deviceId,
        osVersion = BuildUtils.androidOsVersion,
        appVersion = BuildUtils.appVersion,
        reauth = false,
        country = country
    )
}
