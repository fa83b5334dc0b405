/*
 * A ViewModel for an account and privacy settings screen that exposes each setting to the UI as
 * LiveData. Some values are read once from repositories at construction, others are mapped from
 * repository flows, and results or failures of network actions arrive as one-shot events. Network
 * work runs on the injected ioDispatcher and reports back with postValue, while a shared progress
 * StateFlow tracks the software-update-email requests. The init block loads the support-access
 * flag and the software-update-email state, and each toggle method writes its change through the
 * matching repository.
 */
package com.talnonex.blink.settings

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.R
import com.talnonex.blink.account.auth.AuthenticatePasswordBody
import com.talnonex.blink.account.auth.AuthenticatePasswordRequestType
import com.talnonex.blink.account.auth.biometric.BiometricRepository
import com.talnonex.blink.api.retrofit.SendPinResponse
import com.talnonex.blink.common.account.AccountApi
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.account.auth.CredentialRepository
import com.talnonex.blink.common.account.option.AccountOption
import com.talnonex.blink.common.account.option.AccountOptionRepository
import com.talnonex.blink.common.account.option.AmazonAccountLinkingViewState
import com.talnonex.blink.common.account.phone.PhoneNumberRepository
import com.talnonex.blink.common.account.preference.AccountPreferenceRepository
import com.talnonex.blink.common.account.preference.AccountPreferencesBody
import com.talnonex.blink.common.breadcrumb.BreadcrumbRepository
import com.talnonex.blink.common.log.CrashReportingRepository
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.util.BuildUtils
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.country.CountryUtil
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.manageclients.ClientRepository
import com.talnonex.blink.utils.getResultString
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

class AccountAndPrivacyViewModelOld @Inject constructor(
    breadcrumbRepository: BreadcrumbRepository,
    phoneNumberRepository: PhoneNumberRepository,
    credentialRepository: CredentialRepository,
    private val accountRepository: AccountRepository,
    accountOptionRepository: AccountOptionRepository,
    private val accountPreferenceRepository: AccountPreferenceRepository,
    private val clientRepository: ClientRepository,
    private val crashReportingRepository: CrashReportingRepository,
    private val accountApi: AccountApi,
    private val biometricRepository: BiometricRepository,
    private val eventTracker: EventTracker,
    @ApplicationContext val appContext: Context,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    private val _progress = MutableStateFlow<Progress>(Progress.None)
    /**
     * The StateFlow already drops equal consecutive values, and distinctUntilChanged also keeps
     * repeated Loading or None values from reaching observers when the toggle and the refresh
     * follow each other.
     */
    val progress: LiveData<Progress> = _progress.asLiveData(ioDispatcher).distinctUntilChanged()

    /**
     * The email is read synchronously while the model is built, and the !! throws if the
     * repository returns null, so construction needs a stored email.
     */
    private val _email = MutableLiveData(credentialRepository.getEmailBlocking()!!)
    val email: LiveData<String> = _email

    /**
     * This is read once at construction and nothing here refreshes it afterwards.
     */
    private val _canBiometricallyAuthenticate =
        MutableLiveData(biometricRepository.getCanBiometricallyAuthenticate())
    val canBiometricallyAuthenticate: LiveData<Boolean> = _canBiometricallyAuthenticate

    /**
     * The initial state comes from the repository, and onToggleBiometricUnlock keeps it in step
     * with the stored setting.
     */
    private val _biometricUnlockEnabled =
        MutableLiveData(biometricRepository.isBiometricUnlockEnabled())
    val biometricUnlockEnabled: LiveData<Boolean> = _biometricUnlockEnabled

    private val _pinCodeResponse = SingleLiveEvent<SendPinResponse>()
    val pinCodeResponse: LiveData<SendPinResponse> = _pinCodeResponse

    /**
     * The request type travels with the password so the observer knows which action the confirmed
     * password was meant for.
     */
    private val _authenticatedPassword = SingleLiveEvent<Pair<AuthenticatePasswordRequestType, String>>()
    val authenticatedPassword: LiveData<Pair<AuthenticatePasswordRequestType, String>> = _authenticatedPassword

    /**
     * This holds the support-access unlock expiry in epoch milliseconds and is posted only when
     * the server reports the account as unlocked.
     */
    private val _unlockExpirationTime: SingleLiveEvent<Long> = SingleLiveEvent()
    val unlockExpirationTime: LiveData<Long> = _unlockExpirationTime

    // this is for handling failed lock request
    private val _lockError = SingleLiveEvent<Throwable>()
    val lockError: LiveData<Throwable> = _lockError

    /**
     * Failures from password checks, manage-devices PIN requests and both software-update-email
     * calls all land here.
     */
    private val _networkError = SingleLiveEvent<Throwable>()
    val networkError: LiveData<Throwable> = _networkError

    private val _softwareUpdateEmailsSupported = MutableLiveData(false)
    val softwareUpdateEmailsSupported: LiveData<Boolean> = _softwareUpdateEmailsSupported

    val crashReportingEnabled =
        crashReportingRepository.getOptInStream().asLiveData()

    val phoneNumber: LiveData<String> =
        phoneNumberRepository.getMaskedNumberStream()
            .map {
                // A null masked number is shown as the localized "none" string instead of an empty
                // field.
                it ?: appContext.getString(R.string.none)
            }.asLiveData()

    val amazonAccountLinkingVisibility: LiveData<Boolean> =
        accountOptionRepository.accountPreferences
            .get<String>(AccountOption.AmazonAccountLinking.toString())
            .map {
                // This is true only when the option's string value maps to AVAILABLE, so a missing
                // or unknown value hides the entry.
                AmazonAccountLinkingViewState.get(it) == AmazonAccountLinkingViewState.AVAILABLE
            }.asLiveData(viewModelScope.coroutineContext)

    /**
     * This starts as false and is filled in by init. A failed toggle reverts it to the opposite of
     * the requested value.
     */
    val supportAccountAccessGranted = MutableLiveData(false)


    val country: LiveData<String> =
        accountRepository.getCountryStream()
            .map {
                // A null country code becomes an empty string, and any other code is turned into a
                // country name.
                it?.let { countryCode -> CountryUtil.getCountryForRegionCode(countryCode).name } ?: ""
            }.asLiveData()

    val amazonAccountLinked: LiveData<Boolean> =
        accountRepository.getAmazonAccountLinkedStream().asLiveData(viewModelScope.coroutineContext)

    val accountLinkingBreadcrumb: LiveData<Boolean> =
        breadcrumbRepository.getAccountLinkingBreadcrumbFlow().asLiveData(viewModelScope.coroutineContext)

    /**
     * The comparison `it == false` means a null HideAds value also hides the feature. For example,
     * HideAds false on a non-Amazon device with a US default locale gives true, while HideAds null
     * gives false.
     */
    val supportsNeighbors: LiveData<Boolean> =
        accountOptionRepository.accountPreferences
            .get<Boolean>(AccountOption.HideAds.toString())
            .map {
                // AMZ devices and non-us users do not see the neighbors feature
                it == false && !BuildUtils.isAmazonDevice() && Locale.getDefault().country == Locale.US.country
            }.asLiveData(viewModelScope.coroutineContext)

    /**
     * This has no initial value and is only set by updateSoftwareUpdateEmails after a successful
     * fetch for an account in France.
     */
    val softwareUpdateEmailsEnabled = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning .value directly is allowed
            // here.
            supportAccountAccessGranted.value = accountPreferenceRepository.getSupportAccountAccess()
        }

        updateSoftwareUpdateEmails()
    }

    fun authenticatePassword(request: AuthenticatePasswordRequestType, password: String) {
        Timber.d("Authenticating password")
        // Because this coroutine runs on ioDispatcher, results are delivered with postValue rather
        // than by setting value.
        viewModelScope.launch(ioDispatcher) {
            accountApi.authenticatePassword(AuthenticatePasswordBody(password)).onSuccess {
                _authenticatedPassword.postValue(request to password)
            }.onFailure {
                _networkError.postValue(it)
            }
        }
    }

    fun onManageDevices() {
        viewModelScope.launch(ioDispatcher) {
            clientRepository.generateManageClientsPinCode()
                .onSuccess {
                    _pinCodeResponse.postValue(it)
                }.onFailure {
                    _networkError.postValue(it)
                }
        }
    }

    fun onToggleBiometricUnlock(enabled: Boolean) {
        // The LiveData is updated before the setting is saved, so the switch reflects the choice
        // at once.
        _biometricUnlockEnabled.value = enabled
        biometricRepository.setBiometricUnlockEnabled(enabled)
    }

    fun onToggleCrashReporting(enabled: Boolean) {
        viewModelScope.launch {
            crashReportingRepository.setOptIn(enabled)
        }
    }

    fun onToggleSupportAccountAccess(enabled: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            // Only the lock status is kept from the response. A locked result, or an unlocked one
            // without an expiration, posts nothing.
            accountPreferenceRepository.setSupportAccountAccess(enabled).map { it.tivLockStatus }
                .onSuccess { lockStatus ->
                    if (!lockStatus.locked) {
                        lockStatus.expiration?.let { it ->
                            _unlockExpirationTime.postValue(it.toInstant().toEpochMilli())
                        }
                    }
                }.onFailure {
                    // Posting !enabled sets the switch back, for example to false after a failed
                    // attempt to enable it, and then the error is reported.
                    supportAccountAccessGranted.postValue(!enabled)
                    _lockError.postValue(it)
                }
        }
    }

    fun onToggleSoftwareUpdateEmails(enabled: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            // Loading is shown before the request, and both branches below clear it before calling
            // the refresh, which may set Loading again.
            _progress.emit(Progress.Loading)
            accountPreferenceRepository.updateAccountPreferences(AccountPreferencesBody(softwareUpdateEmail = enabled))
                .onSuccess {
                    _progress.emit(Progress.None)
                    eventTracker.track(
                        TrackingEvent.ButtonPress(
                            eventName = "software_update_email_toggle",
                            EventDataKey.STATE to if (enabled) "on" else "off",
                            EventDataKey.RESULT to true.getResultString()
                        )
                    )
                    // The state is fetched again after success so the switch shows what the server
                    // stored.
                    updateSoftwareUpdateEmails()
                }.onFailure {
                    _progress.emit(Progress.None)
                    _networkError.postValue(it)
                    eventTracker.track(
                        TrackingEvent.ButtonPress(
                            eventName = "software_update_email_toggle",
                            EventDataKey.STATE to if (!enabled) "off" else "on",
                            EventDataKey.RESULT to false.getResultString()
                        )
                    )
                    // The state is also fetched after a failure so the switch returns to the
                    // server's value instead of the user's attempted value.
                    updateSoftwareUpdateEmails()
                }
        }
    }

    fun updateSoftwareUpdateEmails() {
        viewModelScope.launch(ioDispatcher) {
            // first() takes only the current value of the country stream rather than observing it
            // over time.
            val isInFrance = accountRepository.isInCountryStream(Locale.FRANCE).first()
            if (!isInFrance) {
                // Outside France the option is hidden, no preferences request is made and progress
                // is left unchanged.
                _softwareUpdateEmailsSupported.postValue(false)
                return@launch
            }

            _progress.emit(Progress.Loading)
            _softwareUpdateEmailsSupported.postValue(true)
            accountPreferenceRepository.getAccountPreferences().onSuccess {
                // On success, the server's softwareUpdateEmail flag becomes the switch state
                // before the progress indicator is cleared.
                softwareUpdateEmailsEnabled.postValue(it.accountPreferences.softwareUpdateEmail)
                _progress.emit(Progress.None)
            }.onFailure {
                _progress.emit(Progress.None)
                _networkError.postValue(it)
            }
        }
    }

}
