/*
 * Person detection trial feature, with an icon, a title and a summary subtext.
 */
package com.talnonex.blink.home.trial

import com.talnonex.blink.R

class PersonDetection : TrialFeature(
    R.drawable.ic_person_detected,
    R.string.person_detection,
    R.string.person_detection_subtext_summary
)
