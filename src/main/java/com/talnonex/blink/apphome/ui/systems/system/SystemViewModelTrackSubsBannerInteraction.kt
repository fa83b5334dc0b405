/*
 * Tracks a tap on a subscription banner by sending a ButtonPress and an ItemClickEvent, both
 * tagged with a banner type derived from the priority.
 */
package com.talnonex.blink.apphome.ui.systems.system

import com.talnonex.blink.common.log.event.BannerType
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.Message

internal suspend fun SystemViewModel.trackSubsBannerInteraction(bannerPriority: Message.Priority) {
    val type =
        when (bannerPriority) {
            // TRIAL_ENDED and VIDEOS_NOT_RECORDING both map to trial_ended, and every priority
            // other than SUBSCRIPTION_ENDED falls through to trial.
            Message.Priority.TRIAL_ENDED, Message.Priority.VIDEOS_NOT_RECORDING -> "trial_ended"
            Message.Priority.SUBSCRIPTION_ENDED -> "subs_ended"
            else -> "trial"
        }
    val daysRemaining =
        keyValuePairRepository.getLongSuspend("TRIAL_DAYS_REMAINING")?.toInt()
    // Days remaining go into the ButtonPress only for the trial type and only when a value is
    // stored. The ItemClickEvent gets the days whenever they are stored, along with the BannerType
    // whose type string matches, or null.
    if (type == "trial" && daysRemaining != null) {
        eventTracker.track(
            TrackingEvent.ButtonPress(
                "banner_tapped",
                EventDataKey.BANNER_TYPE to type,
                EventDataKey.DAYS_REMAINING to daysRemaining,
            )
        )
    } else {
        eventTracker.track(
            TrackingEvent.ButtonPress("banner_tapped", EventDataKey.BANNER_TYPE to type)
        )
    }
    eventTracker(
        ItemClickEvent(
            "banner_tapped",
            BannerType.entries.firstOrNull { it.type == type },
            daysRemaining,
        )
    )
}
