/*
 * Lists the warnings a camera tile can show, each with an icon, an optional tint, and title and
 * description strings, and for one of them a button label. Positions run 0 to 6 in declaration
 * order, one for each constant.
 */
package com.talnonex.blink.home.system

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talnonex.blink.R

/**
 * A null iconTint means no tint is given for the icon. buttonText defaults to null, so only a
 * constant that sets it offers a button.
 */
enum class CameraTileStatus(
    val position: Int,
    @DrawableRes val icon: Int,
    @ColorRes val iconTint: Int?,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val buttonText: Int? = null
) {
    /**
     * Shares its description string with FLOODLIGHT_BATTERY_LOW. The two differ in icon and title.
     */
    CAMERA_BATTERY_LOW(
        position = 0,
        icon = R.drawable.battery_10,
        iconTint = R.color.blink_negative_base,
        title = R.string.camera_battery_low,
        description = R.string.consider_replacing_soon_period
    ),
    POOR_SM_SIGNAL(
        position = 1,
        icon = R.drawable.cellular_1bar,
        iconTint = null,
        title = R.string.poor_camera_to_sync_module_signal,
        description = R.string.poor_sync_module_signal_description
    ),
    /**
     * The two poor Wi-Fi statuses share icon and title and differ only in description and
     * position.
     */
    POOR_WIFI_SIGNAL_WIRED(
        position = 2,
        icon = R.drawable.wifi_1bar_red,
        iconTint = null,
        title = R.string.poor_camera_to_wifi_signal,
        description = R.string.poor_wifi_signal_wired_description
    ),
    POOR_WIFI_SIGNAL_BATTERY(
        position = 3,
        icon = R.drawable.wifi_1bar_red,
        iconTint = null,
        title = R.string.poor_camera_to_wifi_signal,
        description = R.string.poor_wifi_signal_battery_description
    ),
    FLOODLIGHT_BATTERY_LOW(
        position = 4,
        icon = R.drawable.battery_light_10,
        iconTint = R.color.blink_negative_base,
        title = R.string.floodlight_battery_low,
        description = R.string.consider_replacing_soon_period
    ),
    FLOODLIGHT_OFFLINE(
        position = 5,
        icon = R.drawable.light_offline,
        iconTint = R.color.blink_negative_base,
        title = R.string.floodlight_is_offline,
        description = R.string.floodlight_offline_subtext
    ),
    /**
     * The only status that sets a button label.
     */
    NO_THUMBNAIL_AVAILABLE(
        position = 6,
        icon = R.drawable.no_image,
        iconTint = R.color.blink_negative_base,
        title = R.string.thumbnail_is_not_available,
        description = R.string.blink_storage_plan_is_required,
        buttonText = R.string.learn_more
    )
}
