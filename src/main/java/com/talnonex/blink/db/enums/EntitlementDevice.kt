package com.talnonex.blink.db.enums

// This is the type of the Blink device a user has entitlement for
enum class EntitlementDevice {
    CAMERA,
    OWL,
    SYNC_MODULE,
    /**
     * Catch-all for any device type not listed above.
     */
    OTHER
}
