/*
 * Maps backup result tags to named outcomes.
 */
package com.talnonex.blink.device.sync

enum class LastBackupResult(val tag: String) {
    SUCCESS("success"),
    NO_USB("no_usb"),
    USB_REMOVED("usb_removed"),
    USB_EJECTED("usb_ejected"),
    GENERAL("general"),
    MEMORY_FULL("memory_full"),
    SM_OFFLINE("sm_offline");

    companion object {
        // Unknown or missing tags fall back to SM_OFFLINE.
        fun get(tag: String?): LastBackupResult {
            // Lookup is a linear, case-sensitive match on tag, so "SUCCESS" yields SM_OFFLINE.
            return entries.find { it.tag == tag } ?: SM_OFFLINE
        }
    }
}
