/*
 * Trial feature entry for live view recording, with only an icon and a title.
 */
package com.talnonex.blink.home.additionaltrial

import com.talnonex.blink.R

class LiveViewRecording: AdditionalTrialFeature(
    R.drawable.ic_trial_feature_lv_recording,
    R.string.live_view_recording
)
