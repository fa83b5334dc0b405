/*
 * Holds one immutable snapshot of the add-phone-number screen: the country list and choice, the
 * entered and formatted number, the verification channel, a resend timer, and flags for progress,
 * outcome and errors.
 */
package com.talnonex.blink.account.phone

import com.talnonex.blink.common.account.verification.PhoneVerificationChannel
import com.talnonex.blink.common.country.Country

/**
 * Only countries and country must be given; a fresh state starts with an empty number, SMS, a zero
 * timer, every flag false and no error.
 */
data class AddPhoneNumberUiState(
    val countries: List<Country>,
    val country: Country,
    val password: String? = null,
    val phoneNumber: String = "",
    val formattedPhoneNumber: String = "",
    val verificationChannel: PhoneVerificationChannel = PhoneVerificationChannel.SMS,
    val showingCountrySelector: Boolean = false,
    val resendTimer: Long = 0,
    val valid: Boolean = false,
    val loggedOut: Boolean = false,
    val phoneChanged: Boolean = false,
    val tokenUpgraded: Boolean = false,
    val processing: Boolean = false,
    val error: Throwable? = null,
)
