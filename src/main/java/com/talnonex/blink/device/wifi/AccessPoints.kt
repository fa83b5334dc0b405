package com.talnonex.blink.device.wifi

/**
 * Maps each entry to its legacy form; version and security types pass through.
 */
fun AccessPoints.toLegacyAccessPoints(): com.talnonex.blink.models.AccessPoints {
    return com.talnonex.blink.models.AccessPoints(
        accessPoints.map { it.toLegacyAccessPoint() }.toTypedArray(),
        this.version,
        this.securityTypes
    )
}
