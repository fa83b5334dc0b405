package com.talnonex.blink.activities.ui.liveview.v2.uicomponents.moreactions

import androidx.annotation.StringRes
import com.quarolor.android.safe.badge.AbsBadge

/**
 * Extra data to complement some of the live view more actions.
 *
 * @property toggleState The state of the toggle button.
 * @property badge The badge to be displayed on the button.
 * @property offLabel The label to be displayed when the button is off.
 * @property offLabelTalkback The talkback label to be displayed when the button is off.
 * @property onLabel The label to be displayed when the button is on.
 * @property onLabelTalkback The talkback label to be displayed when the button is on.
 * @property isSubscriptionFeature Whether the action is a subscription feature.
 */
data class LiveViewMoreActionsExtensions(
    val toggleState: Boolean? = null,
    val badge: AbsBadge? = null,
    @StringRes val offLabel: Int? = null,
    @StringRes val offLabelTalkback: Int? = null,
    @StringRes val onLabel: Int? = null,
    @StringRes val onLabelTalkback: Int? = null,
    val isSubscriptionFeature: Boolean = false
)
