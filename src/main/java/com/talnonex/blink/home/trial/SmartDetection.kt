/*
 * Smart detection trial feature, which reuses the person detection icon and adds its own subtext.
 */
package com.talnonex.blink.home.trial

import com.talnonex.blink.R

class SmartDetection : TrialFeature(
    R.drawable.ic_person_detected,
    R.string.ai_powered_smart_detection,
    R.string.smart_detection_subtext_summary
)
