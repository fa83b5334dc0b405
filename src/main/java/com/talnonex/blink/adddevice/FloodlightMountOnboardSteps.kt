/*
 * Enumerates the floodlight mount onboarding steps as named constants, in declaration order.
 */
package com.talnonex.blink.adddevice

enum class FloodlightMountOnboardSteps {
    REMOVE_MOUNTING_BRACKET,
    OPEN_BATTERY_COMPARTMENT,
    REMOVE_PULL_TAB,
    CAMERA_VERIFICATION,
    PLUG_INTO_CAMERA,
    MOUNT_FLOODLIGHT_TO_WALL,
    MOUNT_FLOODLIGHT_TO_SIDING
}
