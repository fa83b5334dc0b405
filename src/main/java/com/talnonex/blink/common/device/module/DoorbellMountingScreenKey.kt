/*
 * Keys for doorbell mounting screens, resolved through a device's onboardingMap. Blank lines group
 * the wiring, wedge-corner, back-plate and timeout screens. Reordering entries changes their
 * ordinals and values() order.
 */
package com.talnonex.blink.common.device.module

enum class DoorbellMountingScreenKey : OnboardingScreenKey {
    WHAT_YOU_NEED_TO_MOUNT,
    WIRE_TO_CHIME_PROMPT,
    MOUNT_IN_PLACE_OF_EXISTING_PROMPT,
    WIRING_TURN_OFF_POWER,
    WIRING_REMOVE_OLD_DOORBELL,
    WIRING_CAP_WIRES,
    WIRING_SWITCH_POWER_ON,

    CHIME_RISK_OF_SHOCK,
    WEDGE_CORNER_PROMPT,
    WEDGE_CORNER_ASSEMBLE,
    WEDGE_CORNER_SCREW_WITHOUT_WIRING,
    WEDGE_CORNER_SCREW_WITH_WIRING,
    WEDGE_CORNER_BACK_PLATE_ATTACH,

    DRILL_TWO_HOLES,
    BACK_PLATE_CONNECT_WIRES,
    BACK_PLATE_SCREW_WALL,
    BACK_PLATE_PLACE_DOORBELL,

    WIRELESS_CONNECTION_TIMED_OUT,

}
