/*
 * Describes each button in the live view's more-actions list as a fixed set of Android resource
 * ids: an icon and tint for the off state, an icon and tint for the on state, a label string and
 * its color, and a background drawable. LiveViewMoreActionsAdapter reads these fields when it
 * binds a button. Variants of one feature keep the same label and differ only in their icon, tint
 * or background, so the screen shows state by choosing a different constant.
 */
package com.talnonex.blink.activities.ui.liveview.v2.uicomponents.moreactions

import com.talnonex.blink.R

/**
 * onDrawable and onDrawableTint default to the off values given for the same constant. A constant
 * that sets only offDrawableTint, like SIREN_ON_AUDIO_INACTIVE, therefore gets the disabled color
 * in both states.
 */
enum class LiveViewMoreActions(
    val offDrawable: Int,
    val offDrawableTint: Int = R.color.live_view_toggle_icon_unchecked,
    val onDrawable: Int = offDrawable,
    val onDrawableTint: Int = offDrawableTint,
    val buttonLabel: Int,
    val buttonLabelColor: Int = R.color.blink_content_base,
    val background: Int = R.drawable.live_view_v2_controls_circle_background
) {
    ROSIE_360_PAN(
        offDrawable = R.drawable.rotate_left,
        background = R.drawable.live_view_v2_toggle_button_state_unchecked,
        buttonLabel = R.string.lv_more_actions_device_pan
    ),
    /**
     * The not-calibrated and not-connected variants swap in the warning icon and the error
     * background. They keep the device pan label, so the text stays the same while the button
     * looks different.
     */
    ROSIE_360_PAN_NOT_CALIBRATED(
        offDrawable = R.drawable.warning,
        background = R.drawable.live_view_v2_toggle_button_state_error,
        buttonLabel = R.string.lv_more_actions_device_pan
    ),
    ROSIE_360_PAN_NOT_CONNECTED(
        offDrawable = R.drawable.warning,
        background = R.drawable.live_view_v2_toggle_button_state_error,
        buttonLabel = R.string.lv_more_actions_device_pan
    ),
    ROSIE_UPDATE_DEFAULT_POSITION(
        offDrawable = R.drawable.home,
        background = R.drawable.live_view_v2_toggle_button_state_unchecked,
        buttonLabel = R.string.lv_more_actions_device_update_view
    ),
    ROSIE_UPDATE_DEFAULT_POSITION_NOT_CALIBRATED(
        offDrawable = R.drawable.warning,
        background = R.drawable.live_view_v2_toggle_button_state_error,
        buttonLabel = R.string.lv_more_actions_device_update_view
    ),
    ROSIE_UPDATE_DEFAULT_POSITION_NOT_CONNECTED(
        offDrawable = R.drawable.warning,
        background = R.drawable.live_view_v2_toggle_button_state_error,
        buttonLabel = R.string.lv_more_actions_device_update_view
    ),
    /**
     * This is the only constant that sets its own onDrawableTint, so only its icon changes color
     * when checked. It is also the only one that keeps the default circle background.
     */
    EXTENDED_LIVE_VIEW(
        offDrawable = R.drawable.live_view,
        onDrawableTint = R.color.live_view_toggle_icon_checked,
        buttonLabel = R.string.extended_live_view
    ),
    DEVICE_SETTINGS(
        offDrawable = R.drawable.settings_gear,
        background = R.drawable.live_view_v2_toggle_button_state_unchecked,
        buttonLabel = R.string.lv_more_actions_device_settings
    ),
    SIREN_ON(
        offDrawable = R.drawable.siren_off,
        background = R.drawable.live_view_v2_toggle_button_state_unchecked,
        buttonLabel = R.string.siren_on
    ),
    SIREN_OFF(
        offDrawable = R.drawable.siren_disabled,
        background = R.drawable.live_view_v2_toggle_button_state_unchecked,
        buttonLabel = R.string.siren_off
    ),
    /**
     * Greys out both the icon and the label over the disconnect background. The on and off icons
     * still differ, as they do for the plain siren entries.
     */
    SIREN_ON_AUDIO_INACTIVE(
        offDrawable = R.drawable.siren_off,
        offDrawableTint = R.color.blink_content_disabled,
        background = R.drawable.live_view_v2_toggle_button_state_disconnect,
        buttonLabel = R.string.siren_on,
        buttonLabelColor = R.color.blink_content_disabled
    ),
    SIREN_OFF_AUDIO_INACTIVE(
        offDrawable = R.drawable.siren_disabled,
        offDrawableTint = R.color.blink_content_disabled,
        background = R.drawable.live_view_v2_toggle_button_state_disconnect,
        buttonLabel = R.string.siren_off,
        buttonLabelColor = R.color.blink_content_disabled
    ),
    /**
     * Uses exactly the same resources as SIREN_ON_AUDIO_INACTIVE, so the two can be told apart
     * only by which constant it is.
     */
    SIREN_ON_AUDIO_DISABLED(
        offDrawable = R.drawable.siren_off,
        offDrawableTint = R.color.blink_content_disabled,
        background = R.drawable.live_view_v2_toggle_button_state_disconnect,
        buttonLabel = R.string.siren_on,
        buttonLabelColor = R.color.blink_content_disabled
    ),
    SIREN_OFF_AUDIO_DISABLED(
        offDrawable = R.drawable.siren_disabled,
        offDrawableTint = R.color.blink_content_disabled,
        background = R.drawable.live_view_v2_toggle_button_state_disconnect,
        buttonLabel = R.string.siren_off,
        buttonLabelColor = R.color.blink_content_disabled
    )
}
