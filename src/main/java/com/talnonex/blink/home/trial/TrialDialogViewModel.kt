/*
 * Gives the trial dialog and the home-screen trial popup the values they need, built from account,
 * subscription, entitlement and feature-flag data. Each determine method and markDialogAsViewed
 * launches a coroutine on the injected IO dispatcher, reads the first value of each stream it
 * needs and posts its results to LiveData, which observers receive on the main thread. The dialog
 * path posts its carousel information first and its feature list second, as two separate values.
 * The tracking methods do not launch a coroutine and run on the caller's thread.
 */
package com.talnonex.blink.home.trial

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.common.track.event.TrackingRepository
import com.talnonex.blink.common.util.longDateFormat
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.inject.IoDispatcher
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit

class TrialDialogViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val trackingRepository: TrackingRepository,
    private val entitlementRepository: EntitlementRepository,
    private val accountRepository: AccountRepository,
    private val featureResolver: FeatureResolver,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Holds the negation of the Canada check, meaning the popup should call the trial free.
     */
    private val _postOnboardingTrialInformation = MutableLiveData<Boolean>()
    val postOnboardingTrialInformation: LiveData<Boolean> = _postOnboardingTrialInformation

    private val _trialDialogInformation = MutableLiveData<TrialDialogInformation>()
    val trialDialogInformation: LiveData<TrialDialogInformation> = _trialDialogInformation

    private val _trialFeatures = MutableLiveData<List<TrialFeature>>()
    val trialFeatures: LiveData<List<TrialFeature>> = _trialFeatures

    fun markDialogAsViewed() {
        viewModelScope.launch(ioDispatcher) {
            subscriptionRepository.markTrialPopupViewed()
        }
    }

    fun determineTrialDialogInformation() {
        viewModelScope.launch(ioDispatcher) {
            // Here first() waits for a value and throws if the stream completes empty. The "==
            // true" check turns a null or false value into "not Canada".
            val isCountryCanada = accountRepository.isInCountryStream(Locale.CANADA).first() == true
            val expirationDate =
                subscriptionRepository.activeTrialStream().firstOrNull()?.cycle?.trial?.endsAt
            // A missing value counts as not linked.
            val linkedToAmazon: Boolean = accountRepository.amazonAccountLinkedStream.firstOrNull() ?: false

            // This is true only when the account is linked and more than THIRTY_DAYS whole days
            // remain. For example, a trial ending in 45 days gives true. A trial ending in 30 days
            // and 23 hours gives false, because until() drops the partial day.
            val isLinkedExtendedTrial = (linkedToAmazon
                    && expirationDate?.let {
                OffsetDateTime.now().until(expirationDate, ChronoUnit.DAYS) > THIRTY_DAYS
            } ?: false)

            // Without an active trial end date, the dialog receives an empty string.
            val formattedExpirationDate = expirationDate?.longDateFormat ?: ""

            // The carousel always starts with WELCOME and ends with OTHER_FEATURES_LIST. For
            // example, with CV_DETECTION, the smart-motion flag on and no LV_EXTENDED, the list is
            // WELCOME, SMART_DETECTION, OTHER_FEATURES_LIST.
            val screens = mutableListOf<CarouselScreens>()
            screens.add(CarouselScreens.WELCOME)

            if (entitlementRepository.anythingHasActiveEntitlement(EntitlementName.CV_DETECTION)) {
                if (featureResolver.invoke(Feature.SMART_MOTION_DETECTION)) {
                    screens.add(CarouselScreens.SMART_DETECTION)
                } else {
                    screens.add(CarouselScreens.PERSON_DETECTION)
                }
            }
            if (entitlementRepository.anythingHasActiveEntitlement(EntitlementName.LV_EXTENDED)) {
                screens.add(CarouselScreens.EXTENDED_LIVE_VIEW)
            }
            screens.add(CarouselScreens.OTHER_FEATURES_LIST)

            _trialDialogInformation.postValue(TrialDialogInformation(!isCountryCanada,
                isLinkedExtendedTrial,
                formattedExpirationDate,
                screens))

            // Moments and MotionRecording are always included, and the others depend on
            // entitlements. CLOUD_STORAGE adds both CloudStorage and VideoSharing. With no
            // entitlements, the list is just Moments followed by MotionRecording.
            val features = mutableListOf<TrialFeature>()
            if (entitlementRepository.anythingHasActiveEntitlement(EntitlementName.CLOUD_STORAGE)) {
                features.add(CloudStorage(entitlementRepository.getCloudStorageMaximumDuration()))
            }

            if (entitlementRepository.anythingHasActiveEntitlement(EntitlementName.CV_DETECTION)) {
                if (featureResolver.invoke(Feature.SMART_MOTION_DETECTION)) {
                    features.add(SmartDetection())
                } else {
                    features.add(PersonDetection())
                }
            }
            features.add(Moments())
            if (entitlementRepository.anythingHasActiveEntitlement(EntitlementName.LV_EXTENDED)) {
                features.add(ExtendedLiveView())
            }
            if (entitlementRepository.anythingHasActiveEntitlement(EntitlementName.CLOUD_STORAGE)) {
                features.add(VideoSharing())
            }
            features.add(MotionRecording())
            if (entitlementRepository.anythingHasActiveEntitlement(EntitlementName.LV_RECORDING)) {
                features.add(LiveViewRecording())
            }
            if (entitlementRepository.anythingHasActiveEntitlement(EntitlementName.SNAPSHOTS)) {
                features.add(PhotoCaptureSnapshotsForOwlDisabled())
            }

            // This is posted after trialDialogInformation, so an observer may see the dialog
            // information before the features arrive.
            _trialFeatures.postValue(features)
        }
    }

    /**
     * This reads only the country and posts the same "describe as free" value used by the dialog.
     */
    fun determineHomescreenTrialPopupInformation() {
        viewModelScope.launch(ioDispatcher) {
            val isCountryCanada = accountRepository.isInCountryStream(Locale.CANADA).first() == true
            _postOnboardingTrialInformation.postValue(!isCountryCanada)
        }
    }

    fun bannerTrialSummaryScreenViewed() {
        trackingRepository.trackScreenView(BANNER_TRIAL_SUMMARY_SCREEN_NAME)
    }

    fun bannerInfoLearnMoreTapped() {
        trackingRepository.trackTrialSummaryBannerLearnMoreTap()
    }

    /**
     * The flag describeTrialAsFree is the opposite of the Canada check. expirationDate is already
     * formatted, and it is empty when there is no active trial.
     */
    data class TrialDialogInformation(
            val describeTrialAsFree: Boolean,
            val isLinkedExtendedTrial: Boolean,
            val expirationDate: String,
            val trialCarouselScreens: List<CarouselScreens>
    )

    private companion object {
        const val BANNER_TRIAL_SUMMARY_SCREEN_NAME = "trial_summary"
        /**
         * Days remaining must strictly exceed this value to count as an extended trial.
         */
        const val THIRTY_DAYS = 30
    }

}
