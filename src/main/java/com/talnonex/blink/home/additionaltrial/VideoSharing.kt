/*
 * Trial feature entry with icon and title, no subtext.
 */
package com.talnonex.blink.home.additionaltrial

import com.talnonex.blink.R

class VideoSharing : AdditionalTrialFeature(
    icon = R.drawable.ic_trial_feature_video_sharing,
    text = R.string.video_saving_and_sharing,
)
