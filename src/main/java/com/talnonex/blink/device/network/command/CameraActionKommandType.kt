/*
 * Maps the server's command strings to camera action types.
 */
package com.talnonex.blink.device.network.command

enum class CameraActionKommandType(val type: String) {
    ARM("arm"),
    DISARM("disarm"),
    THUMBNAIL("thumbnail"),
    CONFIG_LFR("config_lfr"),
    CONFIG_SET("config_set"),
    FW_UPDATE("fw_update"),
    LV("lv"),
    LIGHT_ON("accessory_lights_on"),
    LIGHT_OFF("accessory_lights_off"),
    MOTION_ENABLE("device_motion_enable"),
    MOTION_DISABLE("device_motion_disable"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Compares strings exactly with a linear scan over entries, so null, differently cased or
         * unlisted strings, and "unknown" itself, all give UNKNOWN.
         */
        fun from(type: String?): CameraActionKommandType {
            return CameraActionKommandType.entries.firstOrNull { it.type == type }
                ?: UNKNOWN
        }
    }
}
