/*
 * Checks phone numbers with libphonenumber, calls the phone-change and client-verification
 * endpoints, and keeps the current masked phone number in shared preferences. Every network call
 * first goes through getIdsOrError or its Rx counterpart. These read the account id from
 * AccountRepository and the client and user ids from preferences, and they fail before any request
 * is sent if the account or user id is null. A successful new-phone PIN submission writes the
 * returned phone into preferences through setPhoneInformation, and the two getters read it back.
 */
package com.talnonex.blink.phonenumber

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.talnonex.blink.account.client.ClientApi
import com.talnonex.blink.account.phone.PhoneNumberChangeApi
import com.talnonex.blink.api.retrofit.ChangePhoneNumberBody
import com.talnonex.blink.api.retrofit.ChangePhoneNumberResponse
import com.talnonex.blink.api.retrofit.Phone
import com.talnonex.blink.api.retrofit.PhoneVerificationChannel
import com.talnonex.blink.api.retrofit.PinVerificationResponse
import com.talnonex.blink.api.retrofit.ResendClientVerificationCodeResponse
import com.talnonex.blink.api.retrofit.SubmitVerificationRequest
import com.talnonex.blink.api.retrofit.VerifyPinBody
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.phonenumber.ui.dialog.PhoneCountry
import com.talnonex.blink.prefs.SharedPrefsWrapper

import javax.inject.Inject
import javax.inject.Singleton

import rx.Observable

import timber.log.Timber

@Singleton
class PhoneNumberRepository @Inject constructor(
    private val clientApi: ClientApi,
    private val phoneNumberChangeApi: PhoneNumberChangeApi,
    private val accountRepository: AccountRepository,
    private val sharedPrefsWrapper: SharedPrefsWrapper

) {

    /**
     * The libphonenumber singleton is looked up on first use rather than at construction.
     */
    private val phoneNumberUtil by lazy { PhoneNumberUtil.getInstance() }

    fun isValidPhoneNumber(country: PhoneCountry, phoneNumberInput: String): Boolean {
        // The calling code and the typed number are joined with a space into one string. The
        // country code is passed as the default region, which parse uses when the string is not in
        // international form.
        val number = "${country.countryPhoneCode} $phoneNumberInput"
        return try {
            val parsedInput: Phonenumber.PhoneNumber =
                phoneNumberUtil.parse(number, country.countryCode)
            PhoneNumberUtil.getInstance().isValidNumber(parsedInput)
        } catch (e: NumberParseException) {
            Timber.d(e.localizedMessage)
            false
        }
    }


    /**
     * Sends the password, calling code and chosen confirmation channel with the number. Before
     * sending, parentheses, hyphens and whitespace are removed from the number, so "(555)
     * 123-4567" becomes "5551234567".
     */
    suspend fun update(
        phoneNumber: PhoneNumber,
        confirmationMethod: PhoneVerificationChannel,
        password: String,
    ): Result<ChangePhoneNumberResponse> = getIdsOrError(sharedPrefsWrapper) { networkId, clientId, userId ->
        phoneNumberChangeApi.changePhoneNumber(
            userId,
            clientId,
            ChangePhoneNumberBody(
                password = password,
                phoneNumber = phoneNumber.phoneNumber.replace("\\(|\\)|-|\\s+".toRegex(), ""),
                phoneCountryCode = phoneNumber.countryCallingCode,
                confirmationMethod = confirmationMethod,
            )
        )
    }

    suspend fun submitNewPhonePin(pin: String): Result<PinVerificationResponse> = getIdsOrError(sharedPrefsWrapper) { networkId, clientId, userId ->
        val result = phoneNumberChangeApi
            .submitPhoneNumberVerificationCode(userId, clientId, SubmitVerificationRequest(pin))
        // Only a successful verification updates the stored phone. On failure, preferences are
        // left untouched, and the result is returned unchanged in both cases.
        if (result.isSuccess) {
            val phone = result.getOrThrow().phone
            setPhoneInformation(phone)
        }
        result
    }

    suspend fun resendClientVerification(): Result<ResendClientVerificationCodeResponse> = getIdsOrError(sharedPrefsWrapper) { networkId, clientId, userId ->
        clientApi.resendClientVerificationCode(userId, clientId)
    }

    /**
     * trustDeviceEnabled picks the endpoint. When it is false, trustDevice is ignored and only the
     * client id and PIN are sent.
     */
    suspend fun submitClientVerification(
        pin: String,
        trustDeviceEnabled: Boolean,
        trustDevice: Boolean
    ): Result<PinVerificationResponse> = getIdsOrError(sharedPrefsWrapper) { networkId, clientId, userId ->
        if (trustDeviceEnabled) {
            clientApi.submitClientVerificationCode(userId, clientId, SubmitVerificationRequest(pin, trustDevice))
        }
        else {
            clientApi.verifyClientPIN(clientId, VerifyPinBody(pin))
        }
    }

    /**
     * Rx variant of [submitClientVerification].
     */
    fun submitClientVerificationRx(
        pin: String,
        trustDeviceEnabled: Boolean,
        trustDevice: Boolean
    ): Observable<PinVerificationResponse> = getIdsOrErrorRx(sharedPrefsWrapper) { _, clientId, userId ->
        if (trustDeviceEnabled) {
            // This call's Rx result is converted with toObservable so that both branches return an
            // Observable.
            clientApi
                .submitClientVerificationCodeRx(userId, clientId, SubmitVerificationRequest(pin, trustDevice))
                .toObservable()
        }
        else {
            clientApi.verifyClientPINRx(clientId, VerifyPinBody(pin))
        }
    }

    /**
     * A null or invalid phone clears both stored values. Otherwise the phone's number is stored as
     * the masked number together with its last four digits.
     */
    fun setPhoneInformation(phone: Phone?) = when {
        phone == null || !phone.valid -> {
            sharedPrefsWrapper.maskedPhoneNumber = null
            sharedPrefsWrapper.phoneNumberLastFour = null
        }
        else -> {
            sharedPrefsWrapper.maskedPhoneNumber = phone.number
            sharedPrefsWrapper.phoneNumberLastFour = phone.lastFourDigits
        }
    }

    fun getMaskedPhoneNumber() = sharedPrefsWrapper.maskedPhoneNumber

    fun getPhoneNumberLastFour() = sharedPrefsWrapper.phoneNumberLastFour

    /**
     * Because this is inline, suspending calls are allowed inside idsUsage, and it runs
     * synchronously in the caller. The account id is passed in as networkId. The client id is
     * forwarded without a check, while a missing account or user id becomes a failed Result
     * wrapping NullPointerException.
     */
    private inline fun <T> getIdsOrError(
        sharedPrefsWrapper: SharedPrefsWrapper,
        idsUsage: (networkId: Long, clientId: Long, userId: Long) -> Result<T>
    ): Result<T> {
        val accountId = accountRepository.getAccountIdBlocking()
        val clientId = sharedPrefsWrapper.clientId
        val userId = sharedPrefsWrapper.userId

        if (accountId == null) return Result.failure(NullPointerException("accountId is null"))
        if (userId == null) return Result.failure(NullPointerException("userId is null"))

        return idsUsage.invoke(accountId, clientId, userId)
    }

    private inline fun <T> getIdsOrErrorRx(
        sharedPrefsWrapper: SharedPrefsWrapper,
        idsUsage: (networkId: Long, clientId: Long, userId: Long) -> Observable<T>
    ): Observable<T> {
        val accountId = accountRepository.getAccountIdBlocking()
        val clientId = sharedPrefsWrapper.clientId
        val userId = sharedPrefsWrapper.userId

        // Missing ids are delivered as an Observable error carrying IllegalStateException, so
        // subscribers receive them through onError instead of a thrown exception.
        return if (accountId == null) Observable.error(
            IllegalStateException("accountId is null")
        )
        else if (userId == null) Observable.error(
            IllegalStateException("userId is null")
        )
        else idsUsage.invoke(accountId, clientId, userId)
    }
}
