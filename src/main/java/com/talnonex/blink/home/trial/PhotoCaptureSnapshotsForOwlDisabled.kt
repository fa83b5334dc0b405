/*
 * Photo capture trial feature, given only an icon and a title string.
 */
package com.talnonex.blink.home.trial

import com.talnonex.blink.R

class PhotoCaptureSnapshotsForOwlDisabled : TrialFeature(
    R.drawable.ic_trial_feature_photo_capture,
    R.string.photo_capture
)
