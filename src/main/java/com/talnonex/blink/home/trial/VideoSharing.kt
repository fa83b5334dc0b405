/*
 * Defines a trial feature item pairing an icon with its title string.
 */
package com.talnonex.blink.home.trial

import com.talnonex.blink.R

class VideoSharing : TrialFeature(
        R.drawable.ic_trial_feature_video_sharing,
        R.string.video_saving_and_sharing
)
