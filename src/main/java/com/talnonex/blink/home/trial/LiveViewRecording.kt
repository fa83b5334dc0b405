/*
 * Live view recording trial feature, given only an icon and a title string.
 */
package com.talnonex.blink.home.trial

import com.talnonex.blink.R

class LiveViewRecording : TrialFeature(
    R.drawable.ic_trial_feature_lv_recording,
    R.string.live_view_recording
)
