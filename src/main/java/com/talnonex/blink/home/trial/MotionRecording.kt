/*
 * Motion recording trial feature, given only an icon and a title string.
 */
package com.talnonex.blink.home.trial

import com.talnonex.blink.R

class MotionRecording : TrialFeature(
    R.drawable.ic_trial_feature_motion_recording,
    R.string.motion_detection_recording
)
