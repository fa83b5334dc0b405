/*
 * Trial feature entry for cloud storage, with no body text and a maximum duration argument.
 */
package com.talnonex.blink.home.additionaltrial

import com.talnonex.blink.R

class CloudStorage(cloudStorageMaximumDuration: Int): AdditionalTrialFeature(
    R.drawable.ic_trial_feature_cloud_storage,
    R.string.subs_onboarding_feature_cloud_storage,
    null,
    cloudStorageMaximumDuration)
