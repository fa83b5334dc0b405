/*
 * Drives the home screen's banners and content cards. It exposes a message chosen by a fixed list
 * of banner priorities, the current advertisement banner paired with the device country, and the
 * top pair of content cards, plus two one-shot LiveData events for a banner link and a
 * redundant-plans dialog. Each dismiss method follows the same pattern: delete the banner's
 * messages by priority, record a "seen" flag in the key-value store or subscription repository,
 * then report analytics, usually as both a ButtonPress and an ItemClickEvent. All work is launched
 * in viewModelScope, most of it on the injected IO dispatcher.
 */
package com.talnonex.blink.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.apphome.ui.systems.system.AdvertisementBanner
import com.talnonex.blink.common.log.event.BannerType
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.common.subscription.planStringRes
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.Message
import com.talnonex.blink.db.MessageRepository
import com.talnonex.blink.db.enums.SubscriptionType
import com.talnonex.blink.home.card.ContentCard
import com.talnonex.blink.home.card.ContentCardRepository
import com.talnonex.blink.inject.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

class NoDevicesHomescreenViewModel @Inject constructor(
    private val messageRepository: MessageRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val keyValuePairRepository: KeyValuePairRepository,
    private val contentCardRepository: ContentCardRepository,
    private val eventTracker: EventTracker,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private companion object {
        /**
         * Priorities of the banners shown on this screen, as Long values of Message.Priority.
         */
        private val TRIAL_BANNER_PRIORITIES = listOf(
            Message.Priority.INVITATION_LAST_THREE_DAYS.value,
            Message.Priority.VIDEOS_NOT_RECORDING.value,
            Message.Priority.SUBSCRIPTION_ENDED.value,
            Message.Priority.TRIAL_ENDED.value,
            Message.Priority.TRIAL_LAST_DAY.value,
            Message.Priority.TRIAL_LAST_WEEK.value,
            Message.Priority.TRIAL_LAST_FOUR_WEEKS.value,
            Message.Priority.REDUNDANT_PLANS.value
        )

    }
    /**
     * Uses the priority list defined above; the dismiss methods remove messages by one of these
     * priorities.
     */
    val message = messageRepository.getFirstWithPriority(TRIAL_BANNER_PRIORITIES)
    /**
     * Only determineSubscriptionBannerLink writes this; the UI sees it through the read-only
     * LiveData below.
     */
    private val _subscriptionBannerLink = SingleLiveEvent<UrlKey>()
    val subscriptionBannerLink: LiveData<UrlKey> = _subscriptionBannerLink
    /**
     * first is the PLUS plan's string resource and second is BASIC's. It is set only by
     * redundantPlansBannerTapped, and only when both plans exist.
     */
    private val _redundantPlansDialog = SingleLiveEvent<Pair<Int, Int>>() // Plus and Basic strings
    val redundantPlansDialog: LiveData<Pair<Int, Int>> = _redundantPlansDialog
    /**
     * A missing row or null value maps to NONE; otherwise the stored enum name is parsed with
     * valueOf, which throws for a name that is not an AdvertisementBanner constant. For example, a
     * stored "NONE" on a US-locale device emits (NONE, "US").
     */
    val advertisementBanner = keyValuePairRepository.getValueFlow("CURRENT_ADVERTISEMENT_BANNER")
        .map {pair ->
            val bannerKey = pair?.value?.let { AdvertisementBanner.valueOf(it) } ?: AdvertisementBanner.NONE
            Pair(bannerKey, Locale.getDefault().country)
        }
    /** Top content cards shown on the home screen. */
    val homeScreenCards: LiveData<Pair<ContentCard?, ContentCard?>> =
        contentCardRepository.getTopCards().asLiveData(viewModelScope.coroutineContext + ioDispatcher)

    /**
     * Always stores NONE under the key read by advertisementBanner, so that flow then emits NONE
     * with the device country.
     */
    fun determineAdvertisementBanner() {
        viewModelScope.launch(ioDispatcher) {
            val bannerKey = AdvertisementBanner.NONE
            keyValuePairRepository.putStringSuspend("CURRENT_ADVERTISEMENT_BANNER", bannerKey.name, false, false)
        }
    }

    /**
     * Determines and updates which subscription-related link to display
     */
    fun determineSubscriptionBannerLink(messagePriority: Message.Priority) {
        // Only VIDEOS_NOT_RECORDING gets TRIAL_EXPIRED; every other priority falls back to the FAQ
        // link.
        val link = when (messagePriority) {
            Message.Priority.VIDEOS_NOT_RECORDING -> {
                UrlKey.TRIAL_EXPIRED
            }
            else -> UrlKey.SUBSCRIPTION_FAQ_LINKED_ACCOUNT
        }
        // postValue can be called from any thread; observers receive the value on the main thread.
        _subscriptionBannerLink.postValue(link)
    }

    /**
     * Dismisses the banner by:
     * 1. Removing all messages with its priority from the message table.
     * 2. Marking it as seen in the key-value pair table (with trial ID for uniqueness).
     */
    fun dismissBanner(bannerPriority: Message.Priority) {
        // Deleting the messages first removes the banner from the message source before the seen
        // flag is written.
        viewModelScope.launch(ioDispatcher) {
            // Remove from visible messages
            messageRepository.removeAllWithPriority(bannerPriority)

            // Get current trial ID and mark as seen
            val trial = subscriptionRepository.activeTrialStream().firstOrNull()
            // With no active trial the id is 0, so for a priority value of 5 the key becomes
            // "SEEN_TRIAL_BANNER_5_0". This key is scoped per trial.
            val trialId = trial?.id ?: 0L
            keyValuePairRepository.putBooleanSuspend(
                "SEEN_TRIAL_BANNER_" + bannerPriority.value + "_" + trialId,
                value = true,
                persistToClientOptions = true,
                immediately = true,
            )
            // The stored Long is narrowed with toInt; a null value means no days count is attached
            // to the events below.
            val daysRemaining = keyValuePairRepository.getLongSuspend("TRIAL_DAYS_REMAINING")?.toInt()
            // Track banner dismiss
            daysRemaining?.let {
                // When days are known, the event carries DAYS_REMAINING. When they are null, let
                // is skipped and the elvis branch sends the event without it.
                eventTracker(
                    TrackingEvent.ButtonPress(
                        "banner_dismissed",
                        EventDataKey.BANNER_TYPE to "trial",
                        EventDataKey.DAYS_REMAINING to it
                    )
                )
            } ?: eventTracker(
                TrackingEvent.ButtonPress(
                    "banner_dismissed",
                    EventDataKey.BANNER_TYPE to "trial"
                )
            )
            // Sent on every dismiss; daysRemaining may be null here.
            eventTracker(
                ItemClickEvent(
                    itemName = "banner_dismissed",
                    bannerType = BannerType.TRIAL,
                    daysRemaining = daysRemaining
                )
            )
        }
    }

    /**
     * Dismisses a coverage-loss banner (TRIAL_ENDED or SUBSCRIPTION_ENDED).
     */
    fun dismissCoverageLossBanner(bannerPriority: Message.Priority) {
        viewModelScope.launch(ioDispatcher) {
            messageRepository.removeAllWithPriority(bannerPriority)
            // Coverage loss is recorded through the subscription repository, not through a
            // per-trial key.
            subscriptionRepository.markCoverageLossSeen()
            // Track banner dismiss
            eventTracker(
                TrackingEvent.ButtonPress(
                    "banner_dismissed",
                    EventDataKey.BANNER_TYPE to if (bannerPriority == Message.Priority.TRIAL_ENDED) {
                        "trial_ended"
                    } else {
                        "subs_ended"
                    }
                )
            )
            // Only TRIAL_ENDED maps to BannerType.TRIAL_ENDED; any other priority passed in is
            // reported as SUBS_ENDED.
            eventTracker(
                ItemClickEvent(
                    itemName = "banner_dismissed",
                    bannerType = if(bannerPriority == Message.Priority.TRIAL_ENDED) {
                        BannerType.TRIAL_ENDED
                    } else {
                        BannerType.SUBS_ENDED
                    }
                )
            )
        }
    }

    fun trackSubsBannerInteraction(bannerPriority: Message.Priority) {
        // No dispatcher is given, so this runs on viewModelScope's main dispatcher.
        viewModelScope.launch {
            // Any priority other than these two, such as REDUNDANT_PLANS, is reported as "trial".
            // The ItemClickEvent below looks up the BannerType whose type equals this string and
            // gets null if none matches.
            val bannerTypeStr = when(bannerPriority) {
                Message.Priority.SUBSCRIPTION_ENDED ->  "subs_ended"
                Message.Priority.TRIAL_ENDED -> "trial_ended"
                else -> "trial"
            }
            val days = keyValuePairRepository.getLongSuspend("TRIAL_DAYS_REMAINING")?.toInt()
            // The days count is attached only to "trial" taps, and only when a value is stored.
            if (bannerTypeStr == "trial" && days != null) {
                eventTracker.track(
                    TrackingEvent.ButtonPress(
                        "banner_tapped",
                        EventDataKey.BANNER_TYPE to bannerTypeStr,
                        EventDataKey.DAYS_REMAINING to days
                    )
                )
            } else {
                eventTracker.track(
                    TrackingEvent.ButtonPress(
                        "banner_tapped",
                        EventDataKey.BANNER_TYPE to bannerTypeStr
                    )
                )
            }

            // Track banner click
            eventTracker.invoke(
                ItemClickEvent(
                    itemName = "banner_tapped",
                    bannerType = BannerType.entries.firstOrNull { it.type == bannerTypeStr }
                )
            )
        }
    }

    /**
     * The seen key is "SEEN_" plus the enum name; see getSeenAdvertisementBannerName.
     */
    fun dismissAdvertisementBanner(advertisementBanner: AdvertisementBanner) {
        viewModelScope.launch(ioDispatcher) {
            keyValuePairRepository.putBooleanSuspend(
                getSeenAdvertisementBannerName(advertisementBanner),
                value = true,
                persistToClientOptions = true,
                immediately = true,
            )
            // Because putBooleanSuspend suspends until the write returns, this launches the reset
            // to NONE only after the seen flag is stored.
            determineAdvertisementBanner()
        }
    }

    /**
     * Dismisses the INVITATION_LAST_THREE_DAYS banner for the given [invitationId].
     * Marks the invitation as seen and removes the banner messages.
     */
    fun dismissInviteExpiringBanner(invitationId: String) {
        viewModelScope.launch(ioDispatcher) {
            // The key is "SEEN_" plus the raw id, so invitation "abc" gives "SEEN_abc". This is a
            // different key from the "SEEN_ACCESS_INVITE_" one written by setInviteAsSeen.
            keyValuePairRepository.putBooleanSuspend(
                key = "SEEN_$invitationId",
                value = true,
                persistToClientOptions = true,
                immediately = true,
            )
            // Removes every message with this priority, not just the one for this invitation.
            messageRepository.removeAllWithPriority(Message.Priority.INVITATION_LAST_THREE_DAYS)
            // Track banner dismiss
            eventTracker.invoke(
                ItemClickEvent(
                    itemName = "banner_dismissed",
                    bannerType = BannerType.INVITATION_EXPIRED,
                )
            )

        }
    }

    /**
     * Reports an INVITATION_LAST_THREE_DAYS banner tap to the event tracker.
     */
    fun inviteExpiringBannerTapped() = viewModelScope.launch {
        // Runs on viewModelScope's main dispatcher; the returned Job lets callers wait on or
        // cancel the report.
        eventTracker.invoke(
            ItemClickEvent(
                itemName = "banner_tapped",
                bannerType = BannerType.INVITATION_EXPIRED,
            )
        )
    }

    /**
     * Dismisses the REDUNDANT_PLANS banner.
     */
    fun dismissRedundantPlansBanner(bannerPriority: Message.Priority) = viewModelScope.launch {
        // Unlike the other dismissals, this runs on the main dispatcher, so the repository calls
        // must be main-safe suspends.
        messageRepository.removeAllWithPriority(bannerPriority)
        subscriptionRepository.markRedundantPlansSeen()
        eventTracker.invoke(
            TrackingEvent.ButtonPress(
                "banner_dismissed",
                EventDataKey.BANNER_TYPE to "redundant_plan"
            )
        )
        eventTracker.invoke(
            ItemClickEvent(
                itemName = "banner_dismissed",
                bannerType = BannerType.REDUNDANT_PLANS,
            )
        )
    }

    /**
     * Handles a tap on the REDUNDANT_PLANS banner by looking up the appropriate plan strings
     * and delivering them to the UI via [redundantPlansDialog].
     */
    fun redundantPlansBannerTapped() = viewModelScope.launch {
        // Takes only the first emission, or null if the flow completes without one.
        val subscriptions = subscriptionRepository.subscriptionsExceptInactivePlus.firstOrNull()
        val plus = subscriptions?.firstOrNull { it.type.type == SubscriptionType.PLUS }
        val basic = subscriptions?.firstOrNull { it.type.type == SubscriptionType.BASIC }
        // If either plan is missing, no dialog is shown, but both tracking events below are still
        // sent.
        if (plus != null && basic != null) {
            // Assigned with value rather than postValue; this is allowed because the coroutine
            // runs on the main thread.
            _redundantPlansDialog.value = Pair(plus.planStringRes, basic.planStringRes)
        }
        eventTracker.invoke(
            TrackingEvent.ButtonPress(
                "banner_tapped", EventDataKey.BANNER_TYPE to "redundant_plan"
            )
        )
        eventTracker.invoke(
            ItemClickEvent(
                itemName = "banner_tapped",
                bannerType = BannerType.REDUNDANT_PLANS,
            )
        )
    }

    /** Logs a tap on a home screen card. */
    fun logContentCardClicked(idString: String) = viewModelScope.launch(ioDispatcher) {
        // The id string is passed to the repository unchanged, here and in the two card methods
        // below.
        contentCardRepository.logClick(idString)
    }

    /** Logs that a card was rendered on the home screen. */
    fun logContentCardImpression(idString: String) = viewModelScope.launch(ioDispatcher) {
        contentCardRepository.logImpression(idString)
    }

    /** Dismisses a card. */
    fun dismissContentCard(idString: String) = viewModelScope.launch(ioDispatcher) {
        contentCardRepository.dismiss(idString)
    }


    /**
     * For example, AdvertisementBanner.NONE gives "SEEN_NONE".
     */
    private fun getSeenAdvertisementBannerName(advertisementBanner: AdvertisementBanner): String {
        return "SEEN_" + advertisementBanner.name
    }


    fun setInviteAsSeen(invitationId: String) {
        viewModelScope.launch(ioDispatcher) {
            // An invitation id "abc" is stored as "SEEN_ACCESS_INVITE_abc", with the same
            // persistence flags as the other seen markers.
            keyValuePairRepository.putBooleanSuspend(
                "SEEN_ACCESS_INVITE_" + invitationId,
                value = true,
                persistToClientOptions = true,
                immediately = true,
            )
        }
    }


    /**
     * Launched without the IO dispatcher, so the write starts on the main dispatcher.
     */
    fun setSharedAccessAsSeen() = viewModelScope.launch {
        keyValuePairRepository.putBooleanSuspend("SEEN_SHARED_ACCESS_POPUP", value = true, persistToClientOptions = true, immediately = true)
    }
}
