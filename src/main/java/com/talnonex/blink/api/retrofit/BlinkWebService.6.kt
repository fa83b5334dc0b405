package com.talnonex.blink.api.retrofit

import com.talnonex.blink.account.AccountApi
import com.talnonex.blink.account.address.CountryApi
import com.talnonex.blink.account.client.ClientApi
import com.talnonex.blink.account.phone.PhoneNumberChangeApi
import com.talnonex.blink.account.subscription.SubscriptionApi
import com.talnonex.blink.utils.DspSubscriptionResponse
import javax.inject.Inject
import javax.inject.Singleton
import rx.Single

// Forwards account, subscription, client, phone number and country calls to the API interfaces.
@Singleton
@Deprecated("Inject Api interfaces into repositories instead of adding to this class.")
class BlinkWebService @Inject constructor(
    private val accountApi: AccountApi,
    private val subscriptionApi: SubscriptionApi,
    private val clientApi: ClientApi,
    private val phoneNumberChangeApi: PhoneNumberChangeApi,
    private val countryApi: CountryApi
) {
    /**
     * Each method forwards its arguments and returns the API result unchanged, with no retry,
     * caching or error mapping here.
     */
    suspend fun setTivLock(body: TivLockBody): Result<SetTivLockResponse> =
        accountApi.setTivLock(body)

    suspend fun getDeviceEligibilities(): Result<DeviceAttachEligibilityResponse> =
        subscriptionApi.getDeviceEligibilities()

    /**
     * The body comes before subscriptionId, matching the API call.
     */
    suspend fun attachPlan(body: AttachPlanBody, subscriptionId: Long): Result<DspSubscriptionResponse> =
        subscriptionApi.attachPlan(body, subscriptionId)

    suspend fun clearHomescreenTrialPopup(type: HomescreenTrialPopupType): Result<Unit> =
        subscriptionApi.clearHomescreenTrialPopup(type)

    /**
     * userId and clientId are both Long, so swapping them still compiles; they go to the API in
     * the order received.
     */
    suspend fun changePhoneNumber(
        userId: Long,
        clientId: Long,
        body: ChangePhoneNumberBody
    ): Result<ChangePhoneNumberResponse> =
        phoneNumberChangeApi.changePhoneNumber(userId, clientId, body)

    suspend fun submitPhoneNumberVerificationCode(
        userId: Long,
        clientId: Long,
        body: SubmitVerificationRequest
    ): Result<PinVerificationResponse> =
        phoneNumberChangeApi.submitPhoneNumberVerificationCode(userId, clientId, body)

    suspend fun resendClientVerificationCode(userId: Long, clientId: Long): Result<ResendClientVerificationCodeResponse> =
        clientApi.resendClientVerificationCode(userId, clientId)

    suspend fun submitClientVerificationCode(
        userId: Long,
        clientId: Long,
        body: SubmitVerificationRequest
    ): Result<PinVerificationResponse> =
        clientApi.submitClientVerificationCode(userId, clientId, body)

    /**
     * Not suspending and not wrapped in Result, so a failure reaches the subscriber's onError
     * instead of coming back as a failed Result.
     */
    fun submitClientVerificationCodeRx(
        userId: Long,
        clientId: Long,
        body: SubmitVerificationRequest
    ): Single<PinVerificationResponse> =
        clientApi.submitClientVerificationCodeRx(userId, clientId, body)

    suspend fun getCountries(): Result<CountriesResponse> = countryApi.getCountries()

    suspend fun setAccountCountry(body: CountryBody): Result<CountryResponse> = countryApi.setAccountCountry(body)

    /**
     * The user id comes last here, unlike the phone and client calls where it comes first.
     */
    suspend fun updateUserCountry(body: CountryBody, userId: Long): Result<CountryResponse> =
        countryApi.updateUserCountry(body, userId)
}
