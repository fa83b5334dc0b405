/*
 * Maps each device category offered during onboarding to a string resource for its title, a
 * drawable for its image and an optional string resource for its description. Each constant passes
 * these three values in that order. Several constants share a title and description and differ
 * only in their image.
 */
package com.talnonex.blink.device.onboard.choose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talnonex.blink.R

/**
 * The description is nullable: WIRED_FLOODLIGHT and OUTDOOR_FLOODLIGHT pass null, so any code that
 * shows it must handle a missing description.
 */
enum class DeviceOnboardingCategory(
    @StringRes
    val title: Int,
    @DrawableRes
    val image: Int,
    @StringRes
    val description: Int?
) {
    SYNC_MODULE(
        R.string.sync_module,
        R.drawable.add_device_sync_module,
        R.string.scan_sync_module_message
    ),
    /**
     * SYNC_MODULES, SYNC_MODULES_WW and SYNC_MODULES_NA reuse SYNC_MODULE's title and message and
     * change only the image.
     */
    SYNC_MODULES(
        R.string.sync_module,
        R.drawable.add_device_sm_stacked,
        R.string.scan_sync_module_message
    ),
    SYNC_MODULES_WW(
        R.string.sync_module,
        R.drawable.add_device_worldwide_sm,
        R.string.scan_sync_module_message
    ),
    SYNC_MODULES_NA(
        R.string.sync_module,
        R.drawable.add_device_us_ca_sm,
        R.string.scan_sync_module_message
    ),
    WIRELESS_CAMERA(
        R.string.wireless_cameras,
        R.drawable.add_device_wireless_camera,
        R.string.add_device_type_message_add_on_camera
    ),
    /**
     * Same title and message as WIRELESS_CAMERA, with a different image.
     */
    WIRELESS_CAMERAS(
        R.string.wireless_cameras,
        R.drawable.add_device_wireless_camera_sedona,
        R.string.add_device_type_message_add_on_camera
    ),
    @Suppress("unused")
    MINI_CAMERAS_OLD(
        R.string.mini_cameras,
        R.drawable.add_device_red_tail,
        R.string.always_on_wired_cameras
    ),
    MINI_CAMERAS(
        R.string.mini_cameras,
        R.drawable.add_device_crane_stacked,
        R.string.always_on_wired_cameras
    ),
    @Suppress("unused")
    VIDEO_DOORBELL_OLD(
        R.string.blink_video_doorbell,
        R.drawable.add_device_lotus,
        R.string.wire_or_wire_free
    ),
    VIDEO_DOORBELL(
        R.string.blink_video_doorbell,
        R.drawable.add_device_viceroy,
        R.string.wire_or_wire_free
    ),
    /**
     * No description resource, so only the title and image are available for this entry.
     */
    WIRED_FLOODLIGHT(
        R.string.wired_floodlight_camera,
        R.drawable.superior,
        null
    ),
    OUTDOOR_FLOODLIGHT(
        R.string.outdoor_4_floodlight_camera,
        R.drawable.add_device_chelan,
        null
    ),
    MINI_PAN_TILT(
        R.string.mini_pan_tilt_camera,
        R.drawable.add_rosie,
        R.string.requires_a_pan_tilt_mount
    ),
    BATTERY_EXTENSION_PACK(
        R.string.battery_extension_pack,
        R.drawable.add_watson,
        R.string.requires_a_blink_outdoor_4
    ),
    /**
     * Uses a general accessories description rather than one naming a required camera, as the two
     * entries above do.
     */
    FLOODLIGHT_MOUNT(
        R.string.floodlight_mount,
        R.drawable.add_device_storm,
        R.string.camera_accessories_description
    )
}
