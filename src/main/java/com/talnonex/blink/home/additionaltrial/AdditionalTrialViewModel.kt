/*
 * Backs the additional-trial offer screen: it works out how to describe the trial, builds the list
 * of features to show, and starts or declines the trial. Each public method launches a coroutine
 * on the injected IO dispatcher and reports back through LiveData via postValue, so observers get
 * results asynchronously rather than from the call. getTrialLength is shared by the description,
 * start and opt-out paths, and it rereads the stored trial days on every call. A successful start
 * resets several stored flags, zeroes the stored trial days, requests a home screen sync, tracks
 * an event and then signals success.
 */
package com.talnonex.blink.home.additionaltrial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.account.client.option.ClientOption
import com.talnonex.blink.common.account.client.option.ClientOptionRepository
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.utils.SyncManager
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class AdditionalTrialViewModel @Inject constructor(
    private val syncManager: SyncManager,
    private val accountRepository: AccountRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val keyValuePairRepository: KeyValuePairRepository,
    private val entitlementRepository: EntitlementRepository,
    private val clientOptionRepository: ClientOptionRepository,
    private val eventTracker: EventTracker,
    private val featureResolver: FeatureResolver,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The first value is the flag from determineTrialDescription; the second is the trial length
     * in days from getTrialLength.
     */
    private val _describeTrialAsFree = SingleLiveEvent<Pair<Boolean, Int>>()
    val describeTrialAsFree: LiveData<Pair<Boolean, Int>> get() = _describeTrialAsFree

    private val _features = MutableLiveData<List<AdditionalTrialFeature>>()
    val features: LiveData<List<AdditionalTrialFeature>> get() = _features

    private val _successStartingAdditionalTrial = SingleLiveEvent<Unit>()
    val successStartingAdditionalTrial: LiveData<Unit> get() = _successStartingAdditionalTrial

    private val _errorStartingAdditionalTrial = SingleLiveEvent<Throwable>()
    val errorStartingAdditionalTrial: LiveData<Throwable> get() = _errorStartingAdditionalTrial

    fun determineTrialDescription() {
        viewModelScope.launch(ioDispatcher) {
            // The flag is false only when the stream's first value is exactly true; false or null
            // both give true. Flow.first throws if the stream completes without emitting, and
            // nothing is posted then.
            val trialAs14PlusDaysInCanada = accountRepository.isInCountryStream(Locale.CANADA).first() != true
            _describeTrialAsFree.postValue(trialAs14PlusDaysInCanada to getTrialLength())
        }
    }

    fun determineAdditionalTrialFeatures() {
        viewModelScope.launch(ioDispatcher) {
            // The list follows insertion order. Exactly one of SmartDetection or PersonDetection
            // is included, chosen by the SMART_MOTION_DETECTION flag, so the list always has seven
            // entries.
            val additionalTrialFeatures = mutableListOf<AdditionalTrialFeature>().apply {
                add(ExtendedLiveView())
                // The cloud storage entry is built with the maximum duration read from the
                // entitlement repository.
                add(CloudStorage(entitlementRepository.getCloudStorageMaximumDuration()))
                add(Moments())
                add(VideoSharing())
                if (featureResolver(Feature.SMART_MOTION_DETECTION)) {
                    add(SmartDetection())
                } else {
                    add(PersonDetection())
                }
                add(MotionRecording())
                add(LiveViewRecording())
            }
            _features.postValue(additionalTrialFeatures)
        }
    }

    fun startAdditionalTrial() {
        viewModelScope.launch(ioDispatcher) {
            // The trial length is read before the request. The success and failure branches are
            // exclusive, so exactly one outcome LiveData is posted.
            subscriptionRepository.startAdditionalTrial(getTrialLength())
                .onSuccess {
                    // These stored flags are only written after the trial has started
                    // successfully.
                    keyValuePairRepository.putBooleanSuspend("SEEN_TRIAL_BANNER", false)
                    keyValuePairRepository.putBooleanSuspend("ADDITIONAL_TRIAL_ACCEPTED", true)
                    syncManager.requestImmediateHomeScreenSync()
                    // Zeroing the stored trial days means later getTrialLength reads return 0.
                    // Each set call passes a fresh snapshot of all key-value pairs.
                    clientOptionRepository.set(ClientOption.AdditionalTrialDays, 0, keyValuePairRepository.getAllKeyValuePair())
                    clientOptionRepository.set(ClientOption.ClipListVisited, false, keyValuePairRepository.getAllKeyValuePair())
                    keyValuePairRepository.putBooleanSuspend("SEEN_MOMENTS_TUTORIAL", false)
                    eventTracker(TrackingEvent.Generic(
                        EventName.ADDITIONAL_TRIAL_ACCEPTED,
                        EventDataKey.TRIAL_LENGTH to getTrialLength()
                    ))
                    _successStartingAdditionalTrial.postValue(Unit)
                }
                .onFailure {
                    // On failure no stored value is changed and no event is tracked; only the
                    // throwable is posted.
                    _errorStartingAdditionalTrial.postValue(it)
                }
        }
    }

    fun optOutOfAdditionalTrial() {
        viewModelScope.launch(ioDispatcher) {
            // Declining zeroes the same stored option that startAdditionalTrial zeroes on success,
            // but it posts nothing to observers.
            clientOptionRepository.set(ClientOption.AdditionalTrialDays, 0, keyValuePairRepository.getAllKeyValuePair())
            eventTracker(TrackingEvent.Generic(
                EventName.ADDITIONAL_TRIAL_DECLINED,
                EventDataKey.TRIAL_LENGTH to getTrialLength()
            ))
        }
    }

    /**
     * The result is 0 when the preference flow emits nothing or emits null; for example, a stored
     * value of 14 gives 14, and a missing value gives 0.
     */
    private suspend fun getTrialLength(): Int {
        // Reads the stored trial days from the client preferences, keyed by the option's name
        return clientOptionRepository.clientPreferences
            .get<Int>(ClientOption.AdditionalTrialDays.toString())
            .firstOrNull() ?: 0
    }
}
