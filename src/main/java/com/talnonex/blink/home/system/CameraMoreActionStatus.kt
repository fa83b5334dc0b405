/*
 * Describes the status icons a camera tile's more actions pill can show, each with an icon, an
 * optional tint, and title and description strings. The pill shows every constant that appears in
 * the list it is given and hides the rest.
 */
package com.talnonex.blink.home.system

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talnonex.blink.R

/**
 * Position runs 0 to 3 in declaration order. The pill never reads it, because it puts each status
 * in its own fixed view.
 */
enum class CameraMoreActionStatus(
    val position: Int,
    @DrawableRes val icon: Int,
    @ColorRes val iconTint: Int?,
    @StringRes val title: Int,
    @StringRes val description: Int
) {
    MOTION_DETECTION_ENABLED(
        position = 0,
        icon = R.drawable.motion_sensor,
        iconTint = R.color.blink_primary_base,
        title = R.string.motion_detection_enabled,
        description = R.string.motion_detction_enabled_description
    ),
    MOTION_DETECTION_DISABLED(
        position = 1,
        icon = R.drawable.no_motion_sensor,
        iconTint = R.color.blink_content_disabled,
        title = R.string.motion_detection_disabled,
        description = R.string.motion_detection_disabled_description
    ),
    SNOOZE_ENABLED(
        position = 2,
        icon = R.drawable.snooze_solid,
        iconTint = R.color.blink_primary_base,
        title = R.string.notifications_snoozed,
        description = R.string.device_snooze_enabled_description
    ),
    /**
     * Title and description use the same string, so this entry reads the same in both.
     */
    MORE_ACTIONS(
        position = 3,
        icon = R.drawable.more_ios,
        iconTint = R.color.blink_content_base,
        title = R.string.more_actions,
        description = R.string.more_actions
    )
}
