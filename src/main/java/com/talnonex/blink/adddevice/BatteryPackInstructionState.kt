/*
 * Lists battery-pack instruction steps, each holding a screen name and whether back navigation and
 * a cancel button are allowed.
 */
package com.talnonex.blink.adddevice

enum class BatteryPackInstructionState(val screenName: String, val navigateBack: Boolean, val hasCancelButton: Boolean) {
    INSERT_BEP("insert_bep_into_io4", true, true),
    SECURE_BEP("secure_back_cover_io4", true, true),
    SUCCESS("bep_added_to_new_io4", false, false),
    FAIL("bep_failed_to_add_to_new_io4", false, true)
}
