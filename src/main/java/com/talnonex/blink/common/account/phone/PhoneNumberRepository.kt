/*
 * Manages the client's phone number. It checks and formats input with libphonenumber, sends add
 * and change requests through PhoneNumberChangeApi, and submits verification PINs through
 * ClientApi. A successful add-PIN verification writes the returned masked number and last four
 * digits into account preferences. getMaskedNumberStream and getLastFourNumbersStream expose those
 * values as flows. The writes run on the injected IO dispatcher.
 */
package com.talnonex.blink.common.account.phone

import com.talnonex.blink.core.persistence.AccountPreferences
import com.talnonex.blink.inject.IoDispatcher
import kotlinx.coroutines.runBlocking
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.talnonex.blink.account.phone.AddPhoneNumberPostBody
import com.talnonex.blink.api.retrofit.ChangePhoneNumberBody
import com.talnonex.blink.api.retrofit.ChangePhoneNumberResponse
import com.talnonex.blink.api.retrofit.PinVerificationResponse
import com.talnonex.blink.api.retrofit.ResendClientVerificationCodeResponse
import com.talnonex.blink.api.retrofit.SubmitVerificationRequest
import com.talnonex.blink.api.retrofit.VerifyPinBody
import com.talnonex.blink.common.account.client.ClientApi
import com.talnonex.blink.common.account.verification.PhoneVerificationChannel
import com.talnonex.blink.common.country.Country
import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.phonenumber.PhoneNumber
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import rx.Observable
import timber.log.Timber

/**
 * The getters and setPhone use string literals equal to these values, so the literals and
 * constants must stay identical.
 */
const val MASKED_KEY = "MASKED"
const val LAST_FOUR_KEY = "LAST_FOUR"

@Singleton
class PhoneNumberRepository @Inject constructor(
    private val clientApi: ClientApi,
    private val phoneNumberChangeApi: PhoneNumberChangeApi,
    private val phoneNumberUtil: PhoneNumberUtil,
    @AccountPreferences val accountPreferences: PreferencesRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Pairs each region that libphonenumber supports with its calling code, for example "US" to 1,
     * in the order the region set iterates.
     */
    fun getCountryCallingCodes(): List<Pair<String, Int>> {
        return phoneNumberUtil.supportedRegions.map {
            it to phoneNumberUtil.getCountryCodeForRegion(it)
        }
    }

    fun getMaskedNumberStream(): Flow<String?> {
        return accountPreferences.get<String>("MASKED")
    }

    fun getLastFourNumbersStream(): Flow<String?> {
        return accountPreferences.get<String>("LAST_FOUR")
    }

    /**
     * Both keys get null unless the phone is non-null and valid, so an invalid phone writes null
     * in place of any earlier number and last four digits.
     */
    suspend fun setPhone(phone: Phone?) {
        withContext(ioDispatcher) {
            accountPreferences.putNullable("MASKED", phone?.takeIf { it.valid }?.number)
            accountPreferences.putNullable("LAST_FOUR", phone?.takeIf { it.valid }?.lastFourDigits)
        }
    }

    fun isValidPhoneNumber(country: Country, phoneNumberInput: String): Boolean {
        // Prefixes the input with the country's calling code and a space, then parses it with the
        // country code as the default region; a NumberParseException is logged at debug level and
        // the method returns false.
        val dial = "${country.callingCode} $phoneNumberInput"
        try {
            val phone = phoneNumberUtil.parse(dial, country.countryCode)
            return PhoneNumberUtil.getInstance().isValidNumber(phone)
        } catch (e: NumberParseException) {
            Timber.d(e.localizedMessage)
        }

        return false
    }

    /**
     * Returns the international form, for example "2025550123" with "US" giving "+1 202-555-0123";
     * any exception, including a parse failure, returns the input unchanged.
     */
    fun formatPhoneNumber(countryCode: String, phoneNumber: String): String {
        return try {
            phoneNumberUtil.format(
                phoneNumberUtil.parse(phoneNumber, countryCode), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
            )
        } catch (e: Exception) {
            phoneNumber
        }
    }

    // Strips parentheses, dashes and whitespace before sending the number
    suspend fun addPhoneNumber(
        number: String,
        callingCode: Int,
        verificationChannel: PhoneVerificationChannel
    ): Result<ChangePhoneNumberResponse> =
        phoneNumberChangeApi.postPhoneNumberChange(
            AddPhoneNumberPostBody(
                number.replace(Regex("\\(|\\)|-|\\s+"), ""),
                callingCode.toString(),
                verificationChannel.channel
            )
        )

    /**
     * On success, stores the returned phone through setPhone before returning, so both preference
     * flows update. getOrThrow cannot throw here, and the response body is dropped so that only
     * success or failure reaches the caller.
     */
    suspend fun verifyAddPhoneNumberPin(pin: String): Result<Unit> {
        val result = phoneNumberChangeApi.postPhoneNumberChangePinVerify(SubmitVerificationRequest(pin))
        if (result.isSuccess) {
            setPhone(result.getOrThrow().phone)
        }
        return result.map { }
    }

    suspend fun update(
        phoneNumber: PhoneNumber,
        confirmationMethod: PhoneVerificationChannel,
        password: String?
    ): Result<ChangePhoneNumberResponse> {
        // Strips the same characters as addPhoneNumber, so "(202) 555-0123" becomes "2025550123".
        // Unlike verifyAddPhoneNumberPin, nothing is stored locally here.
        val phone = phoneNumber.phoneNumber.replace(Regex("\\(|\\)|-|\\s+"), "")
        return phoneNumberChangeApi.changePhoneNumber(
            ChangePhoneNumberBody(
                password,
                phone,
                phoneNumber.countryCallingCode,
                confirmationMethod
            )
        )
    }

    suspend fun resendClientVerification(): Result<ResendClientVerificationCodeResponse> =
        clientApi.resendClientVerificationCode()

    /**
     * trustDeviceEnabled chooses the endpoint. When it is true, the PIN and trustDevice go to
     * submitClientVerificationCode; otherwise trustDevice is ignored and only the PIN goes to
     * verifyClientPIN.
     */
    suspend fun submitClientVerification(pin: String, trustDeviceEnabled: Boolean, trustDevice: Boolean): Result<PinVerificationResponse> {
        return if (trustDeviceEnabled) {
            clientApi.submitClientVerificationCode(SubmitVerificationRequest(pin, trustDevice))
        } else {
            clientApi.verifyClientPIN(VerifyPinBody(pin))
        }
    }

    /**
     * Rx variant of [submitClientVerification].
     */
    fun submitClientVerificationRx(pin: String, trustDeviceEnabled: Boolean, trustDevice: Boolean): Observable<PinVerificationResponse> =
        if (trustDeviceEnabled) {
            clientApi.submitClientVerificationCodeRx(SubmitVerificationRequest(pin, trustDevice))
        } else {
            clientApi.verifyClientPINRx(VerifyPinBody(pin))
        }

    /**
     * runBlocking holds the calling thread until both preference writes in setPhone finish, so a
     * call from the main thread waits on IO.
     */
    fun setPhoneBlocking(phone: Phone?) = runBlocking {
        setPhone(phone)
    }
}
