/*
 * Backs the account and privacy settings screen with read-only LiveData for account details and
 * one-shot events for the results of server calls. Starting values are read once at construction
 * from the app object, shared preferences and repositories, while country and Amazon-link state
 * follow repository LiveData through map. Password checks, the manage-devices PIN and the
 * support-access lock run on the IO dispatcher in viewModelScope and report back with postValue,
 * sending failures to networkError or lockError. The crash-reporting toggle sets value directly,
 * so it must be called on the main thread.
 */
package com.talnonex.blink.apphome.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.account.auth.AuthenticatePasswordBody
import com.talnonex.blink.account.auth.AuthenticatePasswordRequestType
import com.talnonex.blink.api.retrofit.BlinkWebService
import com.talnonex.blink.api.retrofit.SendPinResponse
import com.talnonex.blink.api.retrofit.TivLockBody
import com.talnonex.blink.apphome.repositories.BreadcrumbRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.country.dialog.CountryUtil
import com.talnonex.blink.db.AccountRepository
import com.talnonex.blink.db.UserRepository
import com.talnonex.blink.manageclients.ClientRepository
import com.talnonex.blink.models.AmazonAccountLinkingViewState
import com.talnonex.blink.phonenumber.PhoneNumberRepository
import com.talnonex.blink.prefs.SharedPrefsWrapper
import com.talnonex.blink.support.firebase.CrashlyticsManager
import com.talnonex.blink.tracking.TrackingRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class AccountAndPrivacyViewModel @Inject constructor(
    breadcrumbRepository: BreadcrumbRepository,
    phoneNumberRepository: PhoneNumberRepository,
    accountRepository: AccountRepository,
    userRepository: UserRepository,
    private val clientRepository: ClientRepository,
    private val trackingRepository: TrackingRepository,
    private val crashlyticsManager: CrashlyticsManager,
    private val blinkWebService: BlinkWebService
) : BaseViewModel() {

    /**
     * TAG prefixes the Timber log lines, and NAME is the screen name passed to tracking.
     */
    private companion object {
        const val TAG = "AccountAndPrivacyViewModel"
        const val NAME = "account_privacy_setting"
    }

    private val _email = MutableLiveData(BlinkApp.getApp().userName)
    /**
     * When the repository has no masked number, the localized "None" string is shown instead.
     */
    private val _phoneNumber =
        MutableLiveData(
            phoneNumberRepository.getMaskedPhoneNumber()
                ?: BlinkApp.getApp().getString(R.string.None)
        )
    /**
     * True only when the stored state equals AVAILABLE; any other stored state hides the entry.
     */
    private val _amazonAccountLinkingVisibility = MutableLiveData(
        SharedPrefsWrapper.getAmazonAccountLinkingViewState() == AmazonAccountLinkingViewState.AVAILABLE
    )
    private val _crashReportingEnabled = MutableLiveData(crashlyticsManager.crashlyticsEnabled)
    /**
     * These events are filled with postValue from IO coroutines, which is why the backing fields
     * stay private and callers get plain LiveData.
     */
    private val _pinCodeResponse = SingleLiveEvent<SendPinResponse>()
    private val _authenticatedPassword = SingleLiveEvent<Pair<AuthenticatePasswordRequestType, String>>()
    private val _unlockExpirationTime = SingleLiveEvent<Long>()
    private val _lockError = SingleLiveEvent<Throwable>()
    private val _networkError = SingleLiveEvent<Throwable>()

    val email: LiveData<String> = _email
    val phoneNumber: LiveData<String> = _phoneNumber
    val amazonAccountLinkingVisibility: LiveData<Boolean> = _amazonAccountLinkingVisibility
    val crashReportingEnabled: LiveData<Boolean> = _crashReportingEnabled
    val pinCodeResponse: LiveData<SendPinResponse> = _pinCodeResponse
    val authenticatedPassword: LiveData<Pair<AuthenticatePasswordRequestType, String>> = _authenticatedPassword
    val unlockExpirationTime: LiveData<Long> = _unlockExpirationTime
    val lockError: LiveData<Throwable> = _lockError
    val networkError: LiveData<Throwable> = _networkError

    /**
     * The view can write this field directly. It starts as the inverse of the stored lock flag, so
     * an unlocked account shows access as granted.
     */
    val supportAccountAccessGranted = MutableLiveData(!SharedPrefsWrapper.isTivLocked())
    /**
     * A null user, a null country code or a region code that CountryUtil cannot resolve all give
     * "". A null user LiveData gives a constant "".
     */
    val country: LiveData<String> =
        userRepository.getUserLiveData()?.let { userLiveData ->
            userLiveData.map { user ->
                user?.country?.let { countryCode ->
                    CountryUtil.getCountryForRegionCode(countryCode)?.name
                } ?: ""
            }
        } ?: MutableLiveData("")
    /**
     * The account is looked up once, here. With no account or no LiveData the value stays false,
     * and a null link flag is mapped to false.
     */
    val amazonAccountLinked: LiveData<Boolean> =
        accountRepository.getAccountOrNull()?.let { account ->
            accountRepository.getIsAmazonAccountLinkedLiveData(account.id)?.map { linked ->
                linked == true
            }
        } ?: MutableLiveData(false)
    val accountLinkingBreadcrumb: LiveData<Boolean> = breadcrumbRepository.accountLinkingBreadcrumb()

    val supportsNeighbors = MutableLiveData<Boolean>()

    /**
     * On success the request type is emitted together with the password, so the observer can
     * continue the action that asked for the check.
     */
    fun authenticatePassword(request: AuthenticatePasswordRequestType, password: String) {
        Timber.d("$TAG: Authenticating password")
        viewModelScope.launch(Dispatchers.IO) {
            blinkWebService.authenticatePassword(AuthenticatePasswordBody(password))
                .onSuccess { _authenticatedPassword.postValue(request to password) }
                .onFailure { _networkError.postValue(it) }
        }
    }

    fun onManageDevices() {
        viewModelScope.launch(Dispatchers.IO) {
            clientRepository.generateManageClientsPinCode()
                .onSuccess { response ->
                    _pinCodeResponse.postValue(response)
                }
                .onFailure {
                    _networkError.postValue(it)
                }
        }
    }

    fun onToggleCrashReporting(enabled: Boolean) {
        // The LiveData is updated before the manager is told, so the switch reflects the choice
        // even while collection is being changed.
        _crashReportingEnabled.value = enabled
        if (enabled) {
            crashlyticsManager.enableCrashCollection()
        } else {
            crashlyticsManager.disableCrashCollection()
        }
    }

    /**
     * Granting access means unlocking, so the body carries the negation: enabled = true sends
     * locked = false. The server's reply, not the request, is what gets stored in preferences.
     */
    fun onToggleSupportAccountAccess(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            blinkWebService.setTivLock(TivLockBody(!enabled))
                .onSuccess { body ->
                    val tivLockStatus = body.tivLockStatus
                    SharedPrefsWrapper.setTivLocked(tivLockStatus.locked)
                    SharedPrefsWrapper.setTivLockExpiration(tivLockStatus.expiration)
                    // An expiry is emitted only for an unlocked state that has one, converted to
                    // epoch milliseconds; a locked reply emits nothing.
                    if (!tivLockStatus.locked && tivLockStatus.expiration != null) {
                        _unlockExpirationTime.postValue(tivLockStatus.expiration.toInstant().toEpochMilli())
                    }
                }
                .onFailure { error ->
                    supportAccountAccessGranted.postValue(!enabled)
                    // The switch has just been posted back to its previous value, !enabled, and
                    // then the error is reported.
                    _lockError.postValue(error)
                }
        }
    }

    fun trackScreenView() {
        // Records a screen view under the fixed NAME.
        trackingRepository.trackScreenView(NAME)
    }
}
