/*
 * Drives the banners of the no-devices screen: a trial message stream, an advertisement banner
 * chosen from feature flags and the device country, and a one-shot subscription link.
 * determineAdvertisementBanner stores the chosen banner's name under the
 * CURRENT_ADVERTISEMENT_BANNER key, and the advertisementBanner flow reads that key back and maps
 * it to the enum. Dismissing a promotion writes a SEEN_ flag and then reruns the choice, so the
 * next eligible banner replaces it. All repository work runs in viewModelScope on ioDispatcher, so
 * results arrive through the flow or the posted LiveData rather than as return values.
 */
package com.talnonex.blink.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.apphome.ui.systems.system.AdvertisementBanner
import com.talnonex.blink.common.track.event.TrackingRepository
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.Message
import com.talnonex.blink.db.MessageRepository
import com.talnonex.blink.db.SubscriptionRepository
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.flag.ResolveFlagUseCase
import com.talnonex.blink.utils.ShowLegacyBannerUseCase
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class NoDevicesViewModel @Inject constructor(
    private val resolveFlagUseCase: ResolveFlagUseCase,
    private val showLegacyBannerUseCase: ShowLegacyBannerUseCase,
    private val messageRepository: MessageRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val keyValuePairRepository: KeyValuePairRepository,
    private val trackingRepository: TrackingRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Passes the raw Long values of the five trial priorities to the repository, which picks the
     * message to expose.
     */
    val message: Flow<Message> = messageRepository.getFirstWithPriority(
        TRIAL_BANNER_PRIORITIES
    )

    /**
     * Posted from a background coroutine and kept private so only this class can emit links.
     */
    private val _subscriptionBannerLink = SingleLiveEvent<UrlKey>()
    val subscriptionBannerLink: LiveData<UrlKey> = _subscriptionBannerLink

    /**
     * A missing pair or value maps to NONE. valueOf throws if the stored text matches no constant,
     * so only enum names should ever be written under this key. The current default country is
     * paired in on each emission.
     */
    val advertisementBanner = keyValuePairRepository.getValueFlow("CURRENT_ADVERTISEMENT_BANNER").map { keyValuePair ->
        (keyValuePair?.value?.let { AdvertisementBanner.valueOf(it) } ?: AdvertisementBanner.NONE) to Locale.getDefault().country
    }

    fun determineAdvertisementBanner() {
        viewModelScope.launch(ioDispatcher) {
            val countryCode = Locale.getDefault().country
            // && binds tighter than ||, so each flag counts only for its own country.
            // BIG_DEAL_DAY_23 is tested first and wins when both promotions qualify. For example,
            // with country DE and BIG_DEAL_DAY_23_DE on but SEEN_BIG_DEAL_DAY_23 true, the Black
            // Friday check runs next. A SEEN_ flag that was never stored reads as not true, so the
            // banner still shows.
            val currentAdvertisementBanner =
                if ((resolveFlagUseCase(Feature.BIG_DEAL_DAY_23_US) && countryCode == Locale.US.country ||
                        resolveFlagUseCase(Feature.BIG_DEAL_DAY_23_CA) && countryCode == Locale.CANADA.country ||
                        resolveFlagUseCase(Feature.BIG_DEAL_DAY_23_DE) && countryCode == Locale.GERMANY.country ||
                        resolveFlagUseCase(Feature.BIG_DEAL_DAY_23_UK) && countryCode == Locale.UK.country) &&
                    keyValuePairRepository.getBooleanSuspend(
                        getSeenAdvertisementBannerName(
                            AdvertisementBanner.BIG_DEAL_DAY_23
                        )
                    ) != true
                ) {
                    AdvertisementBanner.BIG_DEAL_DAY_23
                } else if ((resolveFlagUseCase(Feature.BLACK_FRIDAY_23_US) && countryCode == Locale.US.country ||
                        resolveFlagUseCase(Feature.BLACK_FRIDAY_23_CA) && countryCode == Locale.CANADA.country ||
                        resolveFlagUseCase(Feature.BLACK_FRIDAY_23_DE) && countryCode == Locale.GERMANY.country ||
                        resolveFlagUseCase(Feature.BLACK_FRIDAY_23_UK) && countryCode == Locale.UK.country) &&
                    keyValuePairRepository.getBooleanSuspend(
                        getSeenAdvertisementBannerName(
                            AdvertisementBanner.BF_CM_PROMOTION_23
                        )
                    ) != true
                ) {
                    AdvertisementBanner.BF_CM_PROMOTION_23
                } else {
                    AdvertisementBanner.NONE
                }
            // Stores the enum name so that advertisementBanner can parse it back with valueOf, and
            // the flow emits the new choice.
            keyValuePairRepository.putStringSuspend(
                "CURRENT_ADVERTISEMENT_BANNER",
                currentAdvertisementBanner.name,
                false,
                false
            )
        }
    }

    fun determineSubscriptionBannerLink(messagePriority: Message.Priority){
        viewModelScope.launch(ioDispatcher) {
            // The legacy-banner check comes first and overrides the message priority.
            val url: UrlKey =
                if (showLegacyBannerUseCase()) {
                    UrlKey.SUBSCRIPTION_FEATURES
                } else if (messagePriority == Message.Priority.VIDEOS_NOT_RECORDING) {
                    UrlKey.TRIAL_EXPIRED
                } else {
                    UrlKey.SUBSCRIPTION_FAQ_LINKED_ACCOUNT
                }
            // postValue is used because this runs on ioDispatcher rather than the main thread.
            _subscriptionBannerLink.postValue(url)
        }
    }

    fun dismissBanner(bannerPriority: Message.Priority){
        viewModelScope.launch(ioDispatcher) {
            messageRepository.removeAllWithPriority(bannerPriority)
            // With no active trial, the id falls back to 0, giving a key such as
            // SEEN_TRIAL_BANNER_<priority value>_0.
            val trialId = subscriptionRepository.getActiveTrial()?.id ?: 0L
            keyValuePairRepository.putBooleanSuspend(
                "SEEN_TRIAL_BANNER_${bannerPriority.value}_${trialId}",
                true,
                true,
                true
            )
        }
    }

    fun dismissAdvertisementBanner(advertisementBanner: AdvertisementBanner) {
        viewModelScope.launch(ioDispatcher) {
            keyValuePairRepository.putBooleanSuspend(
                getSeenAdvertisementBannerName(advertisementBanner),
                true,
                true,
                true
            )
            // Launched only after the SEEN_ flag write has returned, so the new choice skips the
            // dismissed banner.
            determineAdvertisementBanner()
            when (advertisementBanner) {
                // Only the two promotion banners are tracked, under their lowercased names, for
                // example big_deal_day_23. Other values, such as NONE, send no event.
                AdvertisementBanner.BF_CM_PROMOTION_23, AdvertisementBanner.BIG_DEAL_DAY_23 -> advertisementBanner.name.lowercase()
                    .let { trackingRepository.trackAdvertisementBannerDismissTap(it) }
                else -> {}
            }
        }
    }

    /**
     * Key format shared by the seen check in determineAdvertisementBanner and the write in
     * dismissAdvertisementBanner, so both must keep using this helper.
     */
    private fun getSeenAdvertisementBannerName(advertisementBanner: AdvertisementBanner) =
        "SEEN_${advertisementBanner.name}"

    private companion object {
        // Message priorities of the trial banners shown by this screen
        val TRIAL_BANNER_PRIORITIES: List<Long> = listOf(
            Message.Priority.VIDEOS_NOT_RECORDING.value,
            Message.Priority.TRIAL_LAST_DAY.value,
            Message.Priority.TRIAL_LAST_WEEK.value,
            Message.Priority.TRIAL_LAST_FOUR_WEEKS.value,
            Message.Priority.TRIAL_ENDING_SOON.value
        )
    }
}
