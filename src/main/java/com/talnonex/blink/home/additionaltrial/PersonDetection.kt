/*
 * Trial feature entry pairing the person-detected icon with a title and subtext.
 */
package com.talnonex.blink.home.additionaltrial

import com.talnonex.blink.R

class PersonDetection : AdditionalTrialFeature(
    icon = R.drawable.ic_person_detected,
    text = R.string.person_detection,
    subText = R.string.person_detection_subtext_summary,
)
