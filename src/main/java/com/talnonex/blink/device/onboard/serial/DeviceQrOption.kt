/*
 * Lists the device kinds offered for QR scanning. Each entry bundles drawable and string resource
 * IDs with a screen name string, and toSerialHelpCategory maps each entry on to a serial help
 * category.
 */
package com.talnonex.blink.device.onboard.serial

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talnonex.blink.R

/**
 * image, title and description hold Android resource IDs, not text, as their annotations mark.
 * description defaults to an empty string resource, although every entry here passes one.
 */
enum class DeviceQrOption(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val description: Int = R.string.empty_string,
    val screenName: String
) {

    SYNC_MODULE_XR(
        image = R.drawable.add_device_sm3,
        title = R.string.sync_module_xr,
        description = R.string.scan_sync_module_message,
        screenName = "sync_module_pro_qr_code_location"
    ),

    /**
     * SYNC_MODULE and SYNC_MODULES share title, description and screenName and differ only in
     * image, so screenName alone cannot tell them apart. The same holds for the two wireless
     * camera entries and the two doorbell entries.
     */
    SYNC_MODULE(
        image = R.drawable.add_device_sync_module,
        title = R.string.sync_module,
        description = R.string.scan_sync_module_message,
        screenName = "sync_module_qr_code_location"
    ),
    SYNC_MODULES(
        image = R.drawable.add_device_worldwide_sm,
        title = R.string.sync_module,
        description = R.string.scan_sync_module_message,
        screenName = "sync_module_qr_code_location"
    ),
    WIRELESS_CAMERAS_OLD(
        image = R.drawable.add_device_wireless_camera,
        title = R.string.wireless_cameras,
        description = R.string.add_device_type_message_add_on_camera,
        screenName = "wireless_camera_qr_code_location"
    ),
    WIRELESS_CAMERAS(
        image = R.drawable.add_device_wireless_camera_sedona,
        title = R.string.wireless_cameras,
        description = R.string.add_device_type_message_add_on_camera,
        screenName = "wireless_camera_qr_code_location"
    ),
    MINI_CAMERA(
        image = R.drawable.add_mini,
        title = R.string.mini_camera,
        description = R.string.works_with_pan_tilt_mount,
        screenName = "mini_camera_qr_code_location"
    ),
    /**
     * MINI_2_CAMERA and MINI_3_CAMERA share a description but have their own titles and screen
     * names.
     */
    MINI_2_CAMERA(
        image = R.drawable.add_red_tail,
        title = R.string.mini_2_camera,
        description = R.string.always_on_wired_cameras,
        screenName = "bm2_qr_code_location"
    ),
    MINI_3_CAMERA(
        image = R.drawable.add_device_crane,
        title = R.string.mini_3_camera,
        description = R.string.always_on_wired_cameras,
        screenName = "bm3_qr_code_location"
    ),
    VIDEO_DOORBELL_OLD(
        image = R.drawable.add_device_lotus,
        title = R.string.video_doorbell,
        description = R.string.wire_or_wire_free,
        screenName = "doorbell_qr_code_location"
    ),
    VIDEO_DOORBELL(
        image = R.drawable.add_device_viceroy,
        title = R.string.video_doorbell,
        description = R.string.wire_or_wire_free,
        screenName = "doorbell_qr_code_location"
    ),
    /**
     * Passes the empty description explicitly, which matches the constructor default.
     */
    WIRED_FLOODLIGHT(
        image = R.drawable.superior,
        title = R.string.wired_floodlight_camera,
        description = R.string.empty_string,
        screenName = "wired_floodlight_qr_code_location"
    ),
    BATTERY_EXTENSION_PACK(
        image = R.drawable.add_watson,
        title = R.string.battery_extension_pack,
        description = R.string.requires_a_blink_outdoor_4,
        screenName = "io4_bep_qr_code_location"
    ),
    /**
     * Fallback entry with a generic tile image, the unknown device title, no description and the
     * bare screen name qr_code_location.
     */
    UNKNOWN(
        image = R.drawable.camera_tile_background,
        title = R.string.unknown_device,
        description = R.string.empty_string,
        screenName = "qr_code_location"
    )
}
