/*
 * Describes the devices offered for QR code scanning, giving each a drawable, a title resource, a
 * description resource and a fixed screenName string.
 */
package com.talnonex.blink.adddevice

import com.talnonex.blink.R

/**
 * description defaults to R.string.empty_string, so a constant that omits it still holds a real
 * resource ID rather than null, unlike AddDeviceCategory.
 */
enum class DeviceQrOption(
    var image: Int,
    val title: Int,
    var description: Int = R.string.empty_string,
    val screenName: String,
) {
    SAHARA(
        R.drawable.add_device_sm3,
        R.string.sync_module_pro,
        R.string.scan_sync_module_pro_message,
        "sync_module_pro_qr_code_location",
    ),
    SYNC_MODULE(
        R.drawable.add_device_sync_module,
        R.string.sync_module,
        R.string.scan_sync_module_message,
        "sync_module_qr_code_location",
    ),
    WIRELESS_CAMERA(
        R.drawable.add_device_wireless_camera,
        R.string.wireless_cameras,
        R.string.add_device_type_message_add_on_camera,
        "wireless_camera_qr_code_location",
    ),
    OWL(
        R.drawable.add_mini,
        R.string.mini_camera,
        R.string.works_with_pan_tilt_mount,
        "mini_camera_qr_code_location",
    ),
    HAWK(
        R.drawable.add_red_tail,
        R.string.mini_2_camera,
        R.string.always_on_wired_cameras,
        "bm2_qr_code_location",
    ),
    LOTUS(
        R.drawable.add_device_lotus,
        R.string.video_doorbell,
        R.string.wire_or_wire_free,
        "doorbell_qr_code_location",
    ),
    /**
     * SUPERIOR skips description, so screenName has to be passed by name to reach the right
     * parameter; its description is the empty-string default.
     */
    SUPERIOR(
        R.drawable.superior,
        R.string.wired_floodlight_camera,
        screenName = "wired_floodlight_qr_code_location",
    ),
    WATSON(
        R.drawable.add_watson,
        R.string.battery_extension_pack,
        R.string.requires_a_blink_outdoor_4,
        "io4_bep_qr_code_location",
    ),
}
