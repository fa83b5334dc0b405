/*
 * Optional per-action overrides read by the more-actions adapter; a null field skips that
 * override.
 */
package com.talnonex.blink.video.live.action

import com.quarolor.android.safe.badge.AbsBadge

data class LiveViewMoreActionsExtensions(
    val toggleState: Boolean? = null,
    val badge: AbsBadge? = null,
    val offLabel: Int? = null,
    val offLabelTalkback: Int? = null,
    val onLabel: Int? = null,
    val onLabelTalkback: Int? = null
)
