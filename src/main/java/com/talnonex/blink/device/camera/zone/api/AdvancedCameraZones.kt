/*
 * Mutable holder for motion region values and optional privacy zone spans.
 */
package com.talnonex.blink.device.camera.zone.api

class AdvancedCameraZones {

    var motion_regions = 0

    var advanced_motion_regions: IntArray = IntArray(25)
    var privacy_zones: List<PrivacyZoneSpan>? = null
}
