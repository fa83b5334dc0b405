/*
 * Lists the device types offered when adding a device, each pairing a string resource for its
 * title, a drawable for its picture and an optional string resource describing it.
 */
package com.talnonex.blink.adddevice

import com.talnonex.blink.R

/**
 * The properties are var on enum constants, so a change made anywhere is seen by every later
 * reader of that constant for the life of the process.
 */
enum class AddDeviceCategory(
    var title: Int,
    var image: Int,
    var description: Int?,
) {
    SYNC_MODULE(
        R.string.sync_module,
        R.drawable.add_device_sync_module,
        R.string.add_device_type_message_wireless_system,
    ),
    WIRELESS_CAMERA(
        R.string.wireless_cameras,
        R.drawable.add_device_wireless_camera,
        R.string.add_device_type_message_add_on_camera,
    ),
    OWL(
        R.string.mini_camera,
        R.drawable.add_mini,
        R.string.always_on_wired_camera,
    ),
    LOTUS(
        R.string.blink_video_doorbell,
        R.drawable.add_device_lotus,
        R.string.wire_or_wire_free,
    ),
    /**
     * SUPERIOR and CHELAN have no description, so readers of description must handle null.
     */
    SUPERIOR(
        R.string.wired_floodlight_camera,
        R.drawable.superior,
        null,
    ),
    CHELAN(
        R.string.outdoor_4_floodlight_camera,
        R.drawable.add_device_chelan,
        null,
    ),
    ROSIE(
        R.string.mini_pan_tilt_camera,
        R.drawable.add_rosie,
        R.string.requires_a_pan_tilt_mount,
    ),
    WATSON(
        R.string.battery_extension_pack,
        R.drawable.add_watson,
        R.string.requires_a_blink_outdoor_4,
    ),
    STORM(
        R.string.floodlight_mount,
        R.drawable.add_device_storm,
        R.string.camera_accessories_description,
    ),
}
