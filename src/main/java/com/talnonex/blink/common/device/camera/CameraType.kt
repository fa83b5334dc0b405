/*
 * Lists the known camera types with the string that identifies each one, and get maps a string
 * back to its entry, falling back to UNKNOWN.
 */
package com.talnonex.blink.common.device.camera

import com.talnonex.blink.common.device.DeviceType

/**
 * Define the camera types.
 */
enum class CameraType(override val type: String) : DeviceType {
    WHITE("white"),
    XT("xt"),
    XT2("xt2"),
    OWL("owl"),
    CATALINA_OUTDOOR("catalina"),
    CATALINA_INDOOR("catalina_indoor"),
    LOTUS("lotus"),
    SEDONA("sedona"),
    SUPERIOR("superior"),
    HAWK("hawk"),
    VICEROY("tulip"),
    CRANE("chickadee"),
    SUNDANCE("sonoran"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "XT" or any unlisted string returns UNKNOWN.
         */
        fun get(type: String): CameraType = CameraType.entries.firstOrNull { it.type == type } ?: UNKNOWN
    }
}
