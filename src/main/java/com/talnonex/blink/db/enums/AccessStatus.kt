/*
 * Maps a raw status string to an access status constant.
 */
package com.talnonex.blink.db.enums

enum class AccessStatus(val status: String) {

    ACTIVE("active"),
    PERMISSION_DENIED("permission_denied"),
    SUBSCRIPTION_REQUIRED("subscription_required");

    companion object {
        fun get(status: String?): AccessStatus {
            // Null or unknown strings give PERMISSION_DENIED, not ACTIVE.
            return entries.firstOrNull() { it.status == status } ?: PERMISSION_DENIED
        }
    }

}
