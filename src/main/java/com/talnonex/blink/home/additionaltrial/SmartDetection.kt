/*
 * Trial feature entry reusing the person-detected icon, with a title and subtext.
 */
package com.talnonex.blink.home.additionaltrial

import com.talnonex.blink.R

class SmartDetection : AdditionalTrialFeature(
    icon = R.drawable.ic_person_detected,
    text = R.string.ai_powered_smart_detection,
    subText = R.string.smart_detection_subtext_summary,
)
