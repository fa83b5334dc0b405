/*
 * Sync module subtypes, each paired with its lowercase raw string.
 */
package com.talnonex.blink.db.enums

enum class SyncModuleSubType(val subType: String) {
    BILLY("billy"),
    VINNIE("vinnie"),
    NONE("none")
}
