/*
 * Backs the account and privacy settings screen by turning repository streams and feature flags
 * into LiveData, and by running the software-update-email toggle as a server round trip. The
 * toggle flow sets `_progress` to Loading, sends the new preference, clears progress, tracks the
 * result with two analytics events, then calls `updateSoftwareUpdateEmails`. That call re-reads
 * the server value into `softwareUpdateEmailsEnabled`, so after a failure the switch shows the
 * stored value again. `_progress` and `_networkError` are shared by both flows, so the screen sees
 * a single loading indicator and a single error channel.
 */
package com.talnonex.blink.settings.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.account.auth.CredentialRepository
import com.talnonex.blink.common.account.option.AccountOption
import com.talnonex.blink.common.account.option.AccountOptionRepository
import com.talnonex.blink.common.account.option.AmazonAccountLinkingViewState
import com.talnonex.blink.common.account.preference.AccountPreferenceRepository
import com.talnonex.blink.common.account.preference.AccountPreferencesBody
import com.talnonex.blink.common.breadcrumb.BreadcrumbRepository
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.log.CrashReportingRepository
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.log.event.ItemResult
import com.talnonex.blink.common.log.event.ItemState
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.util.BuildUtils
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.settings.account.alexa.AlexaLinkStatus
import com.talnonex.blink.settings.account.alexa.AlexaLinkingRepository
import com.talnonex.blink.utils.resultString
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

private const val OFF = "off"
private const val ON = "on"
private const val SOFTWARE_UPDATE_EMAIL_TOGGLE = "software_update_email_toggle"

class AccountAndPrivacyViewModel @Inject constructor(
    breadcrumbRepository: BreadcrumbRepository,
    credentialRepository: CredentialRepository,
    private val accountRepository: AccountRepository,
    accountOptionRepository: AccountOptionRepository,
    private val accountPreferenceRepository: AccountPreferenceRepository,
    private val crashReportingRepository: CrashReportingRepository,
    private val alexaLinkingRepository: AlexaLinkingRepository,
    private val eventTracker: EventTracker,
    featureResolver: FeatureResolver,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    private val _progress = MutableStateFlow<Progress>(Progress.None)
    /**
     * `distinctUntilChanged` drops repeated emissions, so emitting None twice in a row reaches
     * observers only once.
     */
    val progress: LiveData<Progress> =
        _progress.asLiveData(ioDispatcher).distinctUntilChanged()

    /**
     * The `!!` throws while the ViewModel is being built if no email is stored, so this screen
     * assumes a signed-in account.
     */
    private val _email: MutableLiveData<String> =
        MutableLiveData(credentialRepository.getEmailBlocking()!!)

    val email: LiveData<String> = _email

    private val _networkError = SingleLiveEvent<Throwable>()
    val networkError: LiveData<Throwable> = _networkError

    private val _softwareUpdateEmailsSupported = MutableLiveData(false)
    val softwareUpdateEmailsSupported: LiveData<Boolean> = _softwareUpdateEmailsSupported

    val crashReportingEnabled: LiveData<Boolean> = crashReportingRepository.getOptInStream()
        .asLiveData()

    val amazonAccountLinked = accountRepository.amazonAccountLinkedStream
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * True only when the stored option string maps to AVAILABLE; any other state hides the entry.
     */
    val amazonAccountLinkingVisibility: LiveData<Boolean> =
        accountOptionRepository.accountPreferences
            .get<String>(AccountOption.AmazonAccountLinking.toString())
            .map { AmazonAccountLinkingViewState.get(it) == AmazonAccountLinkingViewState.AVAILABLE }
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * Holds null until a status arrives; a failed fetch emits nothing, so the value stays null.
     * With `WhileSubscribed()` the fetch runs again each time a collector returns after all had
     * left.
     */
    val alexaLinkStatus: StateFlow<AlexaLinkStatus?> = flow {
        alexaLinkingRepository.getLinkStatus().getOrNull()?.let { emit(it) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val accountLinkingBreadcrumb: LiveData<Boolean> =
        breadcrumbRepository.getAccountLinkingBreadcrumbFlow()
            .asLiveData(viewModelScope.coroutineContext)

    // Neighbors is shown only when ads are not hidden, on non-Amazon devices, with a US locale
    val supportsNeighbors: LiveData<Boolean> =
        accountOptionRepository.accountPreferences
            .get<Boolean>(AccountOption.HideAds.toString())
            .map { it == false && !BuildUtils.isAmazonDevice && Locale.getDefault().country == Locale.US.country }
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * Public and mutable with no initial value; it is filled only by a successful fetch in
     * `updateSoftwareUpdateEmails`.
     */
    val softwareUpdateEmailsEnabled = MutableLiveData<Boolean>()

    /**
     * Reads false until the flag flow emits, and the flag is collected only while the LiveData has
     * active observers.
     */
    val isManageUserDataVisible = featureResolver.get(Feature.MANAGE_USER_DATA).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false
    ).asLiveData()

    /**
     * Writes the crash-reporting opt-in; `crashReportingEnabled` gets the new value through the
     * repository's opt-in stream rather than from here.
     */
    fun onToggleCrashReporting(enabled: Boolean) {
        viewModelScope.launch {
            crashReportingRepository.setOptIn(enabled)
        }
    }

    fun onToggleSoftwareUpdateEmails(enabled: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            _progress.emit(Progress.Loading)

            // The progress indicator stays Loading across this suspend call and is cleared
            // straight after, whatever the result.
            val result = accountPreferenceRepository
                .updateAccountPreferences(AccountPreferencesBody(enabled))

            _progress.emit(Progress.None)

            // Success and failure each send the same pair of analytics events, differing only in
            // the result fields, so the two branches should be changed together.
            result.onSuccess {
                eventTracker.track(
                    TrackingEvent.ButtonPress(
                        "software_update_email_toggle",
                        EventDataKey.STATE to if (enabled) "on" else "off",
                        EventDataKey.RESULT to true.resultString
                    )
                )
                eventTracker(
                    ItemClickEvent(
                        itemName = "software_update_email_toggle",
                        itemState = if (enabled) ItemState.ON else ItemState.OFF,
                        result = ItemResult.SUCCESS
                    )
                )

                // Re-fetches the stored value so the switch matches the server rather than the
                // tapped value.
                updateSoftwareUpdateEmails()
            }.onFailure {
                // Reports the error, then the re-fetch below puts the switch back to the server's
                // value; for example, turning it on fails, so the fetched false is shown again.
                _networkError.postValue(it)

                eventTracker.track(
                    TrackingEvent.ButtonPress(
                        "software_update_email_toggle",
                        EventDataKey.STATE to if (enabled) "on" else "off",
                        EventDataKey.RESULT to false.resultString
                    )
                )
                eventTracker(
                    ItemClickEvent(
                        itemName = "software_update_email_toggle",
                        itemState = if (enabled) ItemState.ON else ItemState.OFF,
                        result = ItemResult.FAILURE
                    )
                )

                updateSoftwareUpdateEmails()
            }
        }
    }

    /**
     * Decides whether the setting applies and loads its current value. It is a no-op on the server
     * side outside France, and it is also called after every toggle attempt.
     */
    fun updateSoftwareUpdateEmails() {
        viewModelScope.launch(ioDispatcher) {
            // `first()` takes one snapshot of the country stream, so a later country change is not
            // picked up until this runs again.
            val isFrance = accountRepository
                .isInCountryStream(Locale.FRANCE)
                .first()

            // Both false and null count as unsupported. It returns before touching `_progress`, so
            // no loading state is shown in that case.
            if (isFrance != true) {
                _softwareUpdateEmailsSupported.postValue(false)
                return@launch
            }

            _progress.emit(Progress.Loading)
            // Support is set to true before the fetch finishes, so the row can appear while its
            // value is still loading or if the fetch fails.
            _softwareUpdateEmailsSupported.postValue(true)

            val result = accountPreferenceRepository.getAccountPreferences()
            result.onSuccess {
                softwareUpdateEmailsEnabled.postValue(it.accountPreferences.softwareUpdateEmail)
                _progress.emit(Progress.None)
            }
            // Failure is handled apart from `onSuccess`, but both paths clear progress, so Loading
            // never stays set after the fetch.
            result
                .exceptionOrNull()
                ?.let {
                    _progress.emit(Progress.None)
                    _networkError.postValue(it)
                }
        }
    }
}
