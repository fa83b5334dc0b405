/*
 * Extended live view trial feature, with an icon, a title and a summary body string.
 */
package com.talnonex.blink.home.trial

import com.talnonex.blink.R

class ExtendedLiveView : TrialFeature(
    R.drawable.ic_trial_feature_extended_lv,
	R.string.extended_live_view,
    R.string.subs_onboarding_summary_extended_lv_body
)
