/*
 * Trial feature entry giving an icon and a title, without subtext.
 */
package com.talnonex.blink.home.additionaltrial

import com.talnonex.blink.R

class MotionRecording : AdditionalTrialFeature(
    icon = R.drawable.ic_trial_feature_motion_recording,
    text = R.string.motion_detection_recording,
)
