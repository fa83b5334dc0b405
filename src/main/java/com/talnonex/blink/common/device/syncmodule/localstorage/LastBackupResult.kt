package com.talnonex.blink.common.device.syncmodule.localstorage

enum class LastBackupResult(val tag: String) {
    SUCCESS("success"),
    NO_USB("no_usb"),
    USB_REMOVED("usb_removed"),
    USB_EJECTED("usb_ejected"),
    GENERAL("general"),
    MEMORY_FULL("memory_full"),
    SM_OFFLINE("sm_offline")// also the fallback when the returned tag is not any of the above
    ;

    companion object {
        /**
         * Null or unknown tags map to SM_OFFLINE, so this never returns null.
         */
        fun get(tag: String?) = entries.find { it.tag == tag } ?: SM_OFFLINE
    }
}
