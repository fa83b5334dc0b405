package com.talnonex.blink.common.account

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.common.account.phone.Phone
import com.talnonex.blink.common.account.verification.VerificationChannel
import java.io.Serializable

/**
 * Account, user and client info as sent by the server.
 */
data class Account(
    val email: String = "",
    @SerializedName("account_id")
    val accountId: Long,
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("client_id")
    val clientId: Long,
    @SerializedName("client_trusted")
    val clientTrusted: Boolean = false,
    @SerializedName("new_account")
    val newAccount: Boolean = false,
    val tier: String,
    val region: String? = null,
    @SerializedName("account_verification_required")
    var accountVerificationRequired: Boolean = false,
    @SerializedName("phone_verification_required")
    var phoneVerificationRequired: Boolean = false,
    @SerializedName("client_verification_required")
    var clientVerificationRequired: Boolean = false,
    @SerializedName("require_trust_client_device")
    val trustDeviceEnabled: Boolean = false,
    @SerializedName("allow_pin_resend_seconds")
    val allowPinResendSeconds: Int = 0,
    @SerializedName("country_required")
    val countryRequired: Boolean = false,
    @SerializedName("verification_channel")
    val verificationChannel: VerificationChannel = VerificationChannel.NONE,
    val user: User,
    @SerializedName("amazon_account_linked")
    val amazonAccountLinked: Boolean = false,
    @SerializedName("braze_external_id")
    val brazeExternalId: String? = null,
    var phone: Phone? = null,
    @SerializedName("ring_user_id")
    val ringUserId: Long = 0,
) : Serializable
