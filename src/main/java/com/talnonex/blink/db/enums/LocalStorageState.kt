/*
 * Maps storage state tags to enum values; get returns the first entry whose tag matches, or
 * INCOMPATIBLE for null or unknown tags.
 */
package com.talnonex.blink.db.enums

enum class LocalStorageState( val tag: String) {
    ACTIVE("active"),
    FORMAT_REQUIRED("format_required"),
    UNMOUNTED("unmounted"),
    UNAVAILABLE("unavailable"),
    MEMORY_FULL("memory_full"),
    INCOMPATIBLE("incompatible");

    companion object {
        fun get(tag: String?) = entries.firstOrNull {
            it.tag == tag
        } ?: INCOMPATIBLE
    }
}
