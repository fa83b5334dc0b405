/*
 * Backs an account and privacy settings screen by exposing repository state as LiveData and
 * turning the screen's toggle actions into repository calls on coroutines. Repository streams for
 * Amazon linking, crash reporting, the linking breadcrumb and the Neighbors eligibility check are
 * adapted to LiveData directly. One-shot results such as a pin code, an unlock expiration or an
 * error are posted to separate holders. A shared progress StateFlow is set to Loading around the
 * software update email requests and back to None when they finish. Toggle handlers either undo
 * the switch on failure or reload the server value afterwards.
 */
package com.talnonex.blink.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.api.retrofit.SendPinResponse
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.account.auth.CredentialRepository
import com.talnonex.blink.common.account.option.AccountOption
import com.talnonex.blink.common.account.option.AccountOptionRepository
import com.talnonex.blink.common.account.option.AmazonAccountLinkingViewState
import com.talnonex.blink.common.account.preference.AccountPreferenceRepository
import com.talnonex.blink.common.account.preference.AccountPreferencesBody
import com.talnonex.blink.common.breadcrumb.BreadcrumbRepository
import com.talnonex.blink.common.log.CrashReportingRepository
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.util.BuildUtils
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.manageclients.ClientRepository
import com.talnonex.blink.utils.getResultString
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

class AccountAndPrivacyViewModel @Inject constructor(
    breadcrumbRepository: BreadcrumbRepository,
    credentialRepository: CredentialRepository,
    private val accountRepository: AccountRepository,
    accountOptionRepository: AccountOptionRepository,
    private val accountPreferenceRepository: AccountPreferenceRepository,
    private val clientRepository: ClientRepository,
    private val crashReportingRepository: CrashReportingRepository,
    private val eventTracker: EventTracker,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {
    private val _progress = MutableStateFlow<Progress>(Progress.None)
    /**
     * distinctUntilChanged keeps observers from being notified again when the same Progress value
     * is emitted twice, for example None followed by None.
     */
    val progress = _progress.asLiveData(context = ioDispatcher).distinctUntilChanged()

    /**
     * The non-null assertion throws during construction if getEmailBlocking returns null, so the
     * view model cannot be created without a stored email.
     */
    private val _email = MutableLiveData(credentialRepository.getEmailBlocking()!!)
    /**
     * These four holders receive results posted from background coroutines by the action methods
     * below.
     */
    private val _pinCodeResponse = SingleLiveEvent<SendPinResponse>()
    private val _unlockExpirationTime = SingleLiveEvent<Long>()
    private val _lockError = SingleLiveEvent<Throwable>()
    private val _networkError = SingleLiveEvent<Throwable>()

    private val _softwareUpdateEmailsSupported = MutableLiveData(false)

    val email: LiveData<String> = _email
    val pinCodeResponse: LiveData<SendPinResponse> = _pinCodeResponse
    val unlockExpirationTime: LiveData<Long> = _unlockExpirationTime
    val lockError: LiveData<Throwable> = _lockError
    val networkError: LiveData<Throwable> = _networkError

    val softwareUpdateEmailsSupported: LiveData<Boolean> = _softwareUpdateEmailsSupported

    val amazonAccountLinked = accountRepository.amazonAccountLinkedStream
        .asLiveData(viewModelScope.coroutineContext)

    val crashReportingEnabled: LiveData<Boolean> =
        crashReportingRepository.optInStream.asLiveData()

    /**
     * Starts as false and is replaced by the stored value in init. It is public and mutable so the
     * screen can write it, and onToggleSupportAccountAccess writes it back when a change fails.
     */
    val supportAccountAccessGranted: MutableLiveData<Boolean> = MutableLiveData(false)

    val amazonAccountLinkingVisibility =
        accountOptionRepository[AccountOption.AmazonAccountLinking]
            .map { AmazonAccountLinkingViewState.get(it) == AmazonAccountLinkingViewState.AVAILABLE }
            .asLiveData(viewModelScope.coroutineContext)

    val accountLinkingBreadcrumb = breadcrumbRepository.accountLinkingBreadcrumbFlow
        .asLiveData(viewModelScope.coroutineContext)

    // Neighbors is offered only in the US, on non-Amazon devices, when ads are not hidden
    val supportsNeighbors: LiveData<Boolean> =
        accountOptionRepository[AccountOption.HideAds]
            .map { hideAds -> hideAds == false && !BuildUtils.isAmazonDevice && Locale.getDefault().country == Locale.US.country }
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * Stays null until updateSoftwareUpdateEmails loads the preference, so the switch state is
     * unknown before that load succeeds.
     */
    val softwareUpdateEmailsEnabled = MutableLiveData<Boolean?>()

    init {
        viewModelScope.launch {
            // This launch uses viewModelScope's own dispatcher rather than ioDispatcher, which is
            // why value is assigned directly instead of posted. Until it completes, observers see
            // false.
            supportAccountAccessGranted.value = accountPreferenceRepository.getSupportAccountAccess()
        }
    }

    fun onManageDevices() {
        // Runs on ioDispatcher, so both results are delivered with postValue.
        viewModelScope.launch(ioDispatcher) {
            clientRepository.generateManageClientsPinCode()
                .onSuccess {
                    _pinCodeResponse.postValue(it)
                }.onFailure {
                    _networkError.postValue(it)
                }
        }
    }

    fun onToggleCrashReporting(enabled: Boolean) {
        viewModelScope.launch {
            crashReportingRepository.setOptIn(enabled)
        }
    }

    fun onToggleSupportAccountAccess(enabled: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            accountPreferenceRepository.setSupportAccountAccess(enabled)
                .map {
                    // Only the lock status from the response is passed on to the success branch.
                    it.tivLockStatus
                }.onSuccess { result ->
                    val expiration = result.expiration
                    // An expiration is posted only when access is unlocked and the server sent a
                    // time, converted to epoch milliseconds. A locked status or a missing
                    // expiration posts nothing.
                    if (!result.locked && expiration != null) {
                        _unlockExpirationTime.postValue(expiration.toInstant().toEpochMilli())
                    }
                }.onFailure {
                    // On failure the switch is set to the opposite of the requested state, which
                    // undoes the user's toggle before the error is shown.
                    supportAccountAccessGranted.postValue(!enabled)
                    _lockError.postValue(it)
                }
        }
    }

    fun onToggleSoftwareUpdateEmails(enabled: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            // Loading is set before the request, and both branches reset it to None before doing
            // anything else.
            _progress.emit(Progress.Loading)
            val result = accountPreferenceRepository.updateAccountPreferences(
                accountPreferencesBody = AccountPreferencesBody(
                    softwareUpdateEmail = enabled
                )
            )
            result.onSuccess {
                _progress.emit(Progress.None)
                eventTracker.track(
                    TrackingEvent.ButtonPress(
                        buttonName = "software_update_email_toggle",
                        EventDataKey.STATE to (if (enabled) "on" else "off"),
                        EventDataKey.RESULT to true.getResultString()
                    )
                )
                // Reloads preferences so softwareUpdateEmailsEnabled reflects what the server
                // stored. That reload sets progress to Loading again while it runs.
                updateSoftwareUpdateEmails()
            }.onFailure {
                _progress.emit(Progress.None)
                _networkError.postValue(it)
                // The failure event uses the same on/off label for the requested state as the
                // success event, with the result marked false.
                eventTracker.track(TrackingEvent.ButtonPress(
                    buttonName = "software_update_email_toggle",
                    EventDataKey.STATE to (if (!enabled) "off" else "on"),
                    EventDataKey.RESULT to false.getResultString()
                ))
                // After a failed update, the reload returns the switch to the server's current
                // value instead of leaving the user's unsaved choice.
                updateSoftwareUpdateEmails()
            }
        }
    }

    fun updateSoftwareUpdateEmails() {
        viewModelScope.launch(ioDispatcher) {
            // Software update emails are only offered to accounts in France
            val isInFrance = accountRepository.isInCountryStream(Locale.FRANCE).first()
            // For accounts outside France, the method marks the feature unsupported and returns
            // before any request, leaving progress untouched.
            if (isInFrance.not()) {
                _softwareUpdateEmailsSupported.postValue(false)
                return@launch
            }
            // Loading is emitted only after the country check passes, so unsupported accounts
            // never show a spinner.
            _progress.emit(Progress.Loading)

            _softwareUpdateEmailsSupported.postValue(true)
            val result = accountPreferenceRepository.getAccountPreferences()
            result.onSuccess {
                // Posts the server's stored flag, which replaces the null initial value that the
                // switch starts with.
                softwareUpdateEmailsEnabled.postValue(it.accountPreferences.softwareUpdateEmail)
                _progress.emit(Progress.None)
            }.onFailure {
                _progress.emit(Progress.None)
                _networkError.postValue(it)
            }
        }
    }
}
