/*
 * Cloud storage trial feature with its icon and title, passing its maximum duration through to
 * TrialFeature.
 */
package com.talnonex.blink.home.trial

import com.talnonex.blink.R

class CloudStorage(
    cloudStorageMaximumDuration: Int
) : TrialFeature(
    R.drawable.ic_trial_feature_cloud_storage,
    R.string.subs_onboarding_feature_cloud_storage,
    null,
    cloudStorageMaximumDuration
)
