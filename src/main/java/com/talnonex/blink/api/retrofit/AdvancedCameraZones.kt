/*
 * Mutable holder for a motion region count, optional privacy zone spans, and 25 advanced regions.
 */
package com.talnonex.blink.api.retrofit

import com.talnonex.blink.privacyzones.PrivacyZoneSpan

class AdvancedCameraZones {
    var motion_regions = 0
    var privacy_zones: List<PrivacyZoneSpan>? = null
    var advanced_motion_regions = IntArray(25)
}
