/*
 * Holds what a banner shows: an icon, a title, an optional subtitle, and optional tint and
 * background resource ids. A secondary constructor builds it from a Message, choosing the icon,
 * tint and background from the message's priority and copying its text. A null tint or background
 * means the view applies its own handling rather than a resource from here.
 */
package com.talnonex.blink.views

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.talnonex.blink.R
import com.talnonex.blink.db.Message
import com.talnonex.blink.db.Message.Priority.*

data class Banner(
    val icon: IconOrWarning,
    val title: String,
    val subtitle: String? = null,
    @ColorRes val iconTint: Int? = null,
    @DrawableRes val background: Int? = null,
) {
    // Either a specific drawable resource or the Warning marker, which BannerView turns into its
    // own caution drawable.
    sealed class IconOrWarning {
        class Icon(@DrawableRes val resource: Int) : IconOrWarning()
        object Warning : IconOrWarning()
    }

    // The icon `when` covers every priority and has no else branch. Adding a constant to
    // Message.Priority therefore fails to compile until a branch is added here.
    constructor(message: Message) : this(
        icon = when (message.priority) {
            CAMERA_HIGH_USAGE, SYNC_MODULE_OFFLINE -> IconOrWarning.Warning
            UNKNOWN, TRIAL_ENDING_SOON, REDUNDANT_PLANS -> IconOrWarning.Warning
            INVITATION_LAST_THREE_DAYS -> IconOrWarning.Icon(R.drawable.shared_users)
            SUBSCRIPTION_ENDED, VIDEOS_NOT_RECORDING, TRIAL_ENDED -> IconOrWarning.Icon(R.drawable.no_plan)
            TRIAL_LAST_FOUR_WEEKS, TRIAL_LAST_WEEK, TRIAL_LAST_DAY -> IconOrWarning.Icon(R.drawable.blink_plus)

            VO9_AVAILABLE -> IconOrWarning.Icon(R.drawable.beams_signal_strength)
            LOTUS_OUT_OF_SYNC -> IconOrWarning.Icon(R.drawable.ic_press_doorbell_hollow)
            LOTUS_MOUNTING_HELP -> IconOrWarning.Icon(R.drawable.ic_lotus_event_response)
        },
        title = message.message,
        subtitle = message.subMessage,
        iconTint = when (message.priority) {
            // Only these five priorities get a tint. The rest get null, which BannerView replaces
            // with the primary color.
            VIDEOS_NOT_RECORDING, SUBSCRIPTION_ENDED, TRIAL_ENDED -> R.color.blink_secondary_base
            REDUNDANT_PLANS -> R.color.blink_negative_base
            INVITATION_LAST_THREE_DAYS -> R.color.blink_primary_base
            else -> null
        },
        background = when (message.priority) {
            VIDEOS_NOT_RECORDING, SUBSCRIPTION_ENDED, TRIAL_ENDED -> R.drawable.background_banner_caution
            // REDUNDANT_PLANS gets no background drawable, so the view clears the frame background
            // instead of using the default one.
            REDUNDANT_PLANS -> null
            else -> R.drawable.background_banner
        }
    )
}
