package com.talnonex.blink.common.account.auth

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.api.retrofit.VerificationChannel

/**
 * Parsed by Gson from snake_case keys; tier, region and user use their own names. Gson does not
 * run Kotlin default arguments, so a missing require_trust_client_device or braze_external_id
 * parses as false or null anyway. Only the three verification flags are var and can change after
 * parsing.
 */
data class Account(
    @SerializedName("account_id")
    val accountId: Long,
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("client_id")
    val clientId: Long,
    @SerializedName("client_trusted")
    val clientTrusted: Boolean,
    @SerializedName("new_account")
    val newAccount: Boolean,
    val tier: String,
    val region: String?,
    @SerializedName("account_verification_required")
    /**
     * This account requires verification prior to making API requests
     */
    var accountVerificationRequired: Boolean,
    @SerializedName("phone_verification_required")
    /** This account requires phone verification
     */
    var phoneVerificationRequired: Boolean,
    @SerializedName("client_verification_required")
    /**
    This client requires verification
     */
    var clientVerificationRequired: Boolean,
    @SerializedName("require_trust_client_device")
    /**
     * Whether the server requires trusting the client device.
     */
    val trustDeviceEnabled: Boolean = false,
    @SerializedName("country_required")
    val countryRequired: Boolean,
    @SerializedName("verification_channel")
    /**
     * The channel used for verification.
     */
    val verificationChannel: VerificationChannel?,
    val user: User,
    @SerializedName("amazon_account_linked")
    val amazonAccountLinked: Boolean,
    /**
     * External ID used for Braze.
     */
    @SerializedName("braze_external_id")
    val brazeExternalId: String? = null
)
