/*
 * Lists the device-specific string slots, each carrying the resource id to use when a device's
 * stringMap has no entry for it. DeviceResources.string reads that default, so every new entry
 * needs a valid id here. Devices only add map entries for the slots whose wording differs.
 */
package com.talnonex.blink.common.device.module

import com.talnonex.blink.R

/**
 * Any string key in this enum is a default value.
 */
enum class DeviceStringResource(val default: Int) {
    /**
     * These defaults use camera wording. A device whose name differs must override them in its
     * stringMap.
     */
    GENERIC_NAME_OFFLINE(R.string.camera_offline),
    GENERIC_NAME_IS_OFFLINE(R.string.camera_is_offline),
    NIGHT_VISION_OFF_DESC(R.string.night_vision_off_description),
    INFRARED_INTENSITY(R.string.ir_intensity),
    INFRARED_INTENSITY_DESCRIPTION(R.string.device_video_settings_ir_intensity_description),
    DISCOVER_DEVICE_INSTRUCTIONS(R.string.plug_in_device_and_wait),
    VIDEO_QUALITY_STANDARD_TITLE(R.string.standard_recommended_parenthesis),
    VIDEO_QUALITY_STANDARD_DESCRIPTION(R.string.video_quality_standard_description),
    VIDEO_QUALITY_BEST_DESCRIPTION_WIRED(R.string.video_quality_best_wired_description),
    VIDEO_QUALITY_SAVER_DESCRIPTION_WIRED(R.string.video_quality_saver_wired_description),
    VIDEO_QUALITY_BEST_DESCRIPTION_BATTERY(R.string.video_quality_best_battery_description),
}
