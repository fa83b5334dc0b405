/*
 * Lists the buttons shown in live view's more-actions panel. Each entry fixes the icon, tint,
 * label, label colour and background resources that the adapter applies when it binds a row. One
 * action, such as pan, update position or siren, can appear as several entries that differ only in
 * look. Examples are a warning icon on an error background, or disabled tints on a disconnect
 * background.
 */
package com.talnonex.blink.video.live.action

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talnonex.blink.R

/**
 * Later defaults read earlier parameters. onDrawable falls back to offDrawable and onDrawableTint
 * to offDrawableTint, so an entry that sets only offDrawable shows the same icon and tint whether
 * it is checked or not.
 */
enum class LiveViewMoreActions(
    @DrawableRes val offDrawable: Int,
    @ColorRes val offDrawableTint: Int = R.color.blink_content_base,
    @DrawableRes val onDrawable: Int = offDrawable,
    @ColorRes val onDrawableTint: Int = offDrawableTint,
    @StringRes val buttonLabel: Int,
    @ColorRes val buttonLabelColor: Int = R.color.blink_content_base,
    @DrawableRes val background: Int = R.drawable.live_view_v2_controls_circle_background,
) {
    /**
     * The single positional argument is offDrawable. All other values are named, so the defaults
     * fill in whatever an entry leaves out.
     */
    ROSIE_360_PAN(
        R.drawable.rotate_left,
        buttonLabel = R.string.lv_more_actions_device_pan,
        background = R.drawable.live_view_v2_toggle_button_state_unchecked
    ),
    /**
     * The not-calibrated and not-connected variants carry identical resources, so both look the
     * same on screen.
     */
    ROSIE_360_PAN_NOT_CALIBRATED(
        R.drawable.warning,
        buttonLabel = R.string.lv_more_actions_device_pan,
        background = R.drawable.live_view_v2_toggle_button_state_error
    ),
    ROSIE_360_PAN_NOT_CONNECTED(
        R.drawable.warning,
        buttonLabel = R.string.lv_more_actions_device_pan,
        background = R.drawable.live_view_v2_toggle_button_state_error
    ),
    ROSIE_UPDATE_DEFAULT_POSITION(
        R.drawable.home,
        buttonLabel = R.string.update_device_view,
        background = R.drawable.live_view_v2_toggle_button_state_unchecked
    ),
    ROSIE_UPDATE_DEFAULT_POSITION_NOT_CALIBRATED(
        R.drawable.warning,
        buttonLabel = R.string.update_device_view,
        background = R.drawable.live_view_v2_toggle_button_state_error
    ),
    ROSIE_UPDATE_DEFAULT_POSITION_NOT_CONNECTED(
        R.drawable.warning,
        buttonLabel = R.string.update_device_view,
        background = R.drawable.live_view_v2_toggle_button_state_error
    ),
    /**
     * Only the checked tint changes here: the live_view icon stays, and it is tinted blink_surface
     * when checked and blink_content_base when unchecked.
     */
    EXTENDED_LIVE_VIEW(
        R.drawable.live_view,
        buttonLabel = R.string.extended_live_view,
        onDrawableTint = R.color.blink_surface,
    ),
    /**
     * offDrawableTint is disabled and onDrawableTint defaults to it, so the icon stays
     * disabled-tinted even when checked. The label also uses the disabled colour.
     */
    EXTENDED_LIVE_VIEW_DISABLED_SAVE_CLIP(
        R.drawable.live_view,
        buttonLabel = R.string.extended_live_view,
        offDrawableTint = R.color.blink_content_disabled,
        buttonLabelColor = R.color.blink_content_disabled,
        background = R.drawable.live_view_v2_toggle_button_state_disconnect
    ),
    DEVICE_SETTINGS(
        R.drawable.settings_gear,
        buttonLabel = R.string.device_settings,
        background = R.drawable.live_view_v2_toggle_button_state_unchecked,
    ),
    SIREN_ON(
        R.drawable.siren_off,
        buttonLabel = R.string.siren_on,
        background = R.drawable.live_view_v2_toggle_button_state_unchecked,
    ),
    SIREN_OFF(
        R.drawable.siren_disabled,
        buttonLabel = R.string.siren_off,
        background = R.drawable.live_view_v2_toggle_button_state_unchecked,
    ),
    /**
     * The audio-inactive and audio-disabled siren entries have identical resources, so the
     * difference between them is in name only.
     */
    SIREN_ON_AUDIO_INACTIVE(
        R.drawable.siren_off,
        buttonLabel = R.string.siren_on,
        offDrawableTint = R.color.blink_content_disabled,
        buttonLabelColor = R.color.blink_content_disabled,
        background = R.drawable.live_view_v2_toggle_button_state_disconnect,
    ),
    SIREN_OFF_AUDIO_INACTIVE(
        R.drawable.siren_disabled,
        buttonLabel = R.string.siren_off,
        offDrawableTint = R.color.blink_content_disabled,
        buttonLabelColor = R.color.blink_content_disabled,
        background = R.drawable.live_view_v2_toggle_button_state_disconnect,
    ),
    SIREN_ON_AUDIO_DISABLED(
        R.drawable.siren_off,
        buttonLabel = R.string.siren_on,
        offDrawableTint = R.color.blink_content_disabled,
        buttonLabelColor = R.color.blink_content_disabled,
        background = R.drawable.live_view_v2_toggle_button_state_disconnect,
    ),
    SIREN_OFF_AUDIO_DISABLED(
        R.drawable.siren_disabled,
        buttonLabel = R.string.siren_off,
        offDrawableTint = R.color.blink_content_disabled,
        buttonLabelColor = R.color.blink_content_disabled,
        background = R.drawable.live_view_v2_toggle_button_state_disconnect,
    ),
    ;
}
