/*
 * Login result mapped from JSON by Gson, with @SerializedName binding snake_case keys to Kotlin
 * names. Most keys match their fields directly. One does not: require_trust_client_device fills
 * trustDeviceEnabled.
 */
package com.talnonex.blink.utils.sync

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.api.retrofit.VerificationChannel
import com.talnonex.blink.common.account.TivLockStatus

/**
 * The three verification flags are var and so can be changed after parsing, unlike every other
 * field. The defaults on tivLockStatus, trustDeviceEnabled and brazeExternalId apply when the
 * class is built through its Kotlin constructor.
 */
data class AccountLogin(
    @SerializedName("account_id")
    val accountId: Long,
    @SerializedName("client_id")
    val clientId: Long,
    @SerializedName("new_account")
    val newAccount: Boolean,
    val tier: String,
    val region: Region?,
    @SerializedName("account_verification_required")
    var accountVerificationRequired: Boolean,
    @SerializedName("phone_verification_required")
    var phoneVerificationRequired: Boolean,
    @SerializedName("client_verification_required")
    var clientVerificationRequired: Boolean,
    @SerializedName("verification_channel")
    val verificationChannel: VerificationChannel?,
    @SerializedName("country_required")
    val countryRequired: Boolean,
    @SerializedName("amazon_account_linked")
    val amazonAccountLinked: Boolean,
    @SerializedName("tiv_lock_status")
    val tivLockStatus: TivLockStatus? = null,
    val user: User,
    @SerializedName("require_trust_client_device")
    val trustDeviceEnabled: Boolean = false,
    @SerializedName("braze_external_id")
    val brazeExternalId: String? = null
)
