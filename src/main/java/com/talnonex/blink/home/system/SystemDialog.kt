/*
 * Pairs each dialog kind with an id and a tag. get and from look up an entry by id and fall back
 * to UNKNOWN, so get(999) returns UNKNOWN.
 */
package com.talnonex.blink.home.system

enum class SystemDialog(val id: Int, val tag: String) {
    UNKNOWN(id = 100, tag = "unknown"),
    UNSNOOZE(id = 101, tag = "home_unsnooze"),
    UNSNOOZE_ALL(id = 102, tag = "home_unsnooze_all"),
    DEVICE_LIST(id = 103, tag = "device_list_menu"),
    CAMERA_STATUS_PILL(id = 104, tag = "status"),
    CAMERA_MORE(id = 105, tag = "more"),
    MOTION_WARNING(id = 106, tag = "motion_warning"),
    REDUNDANT_PLANS(id = 107, tag = "redundant_plans"),
    ;

    companion object {
        @JvmStatic
        fun from(id: Int) = get(id)
        fun get(id: Int): SystemDialog {
            return SystemDialog.entries.find { it.id == id } ?: UNKNOWN
        }
    }
}
