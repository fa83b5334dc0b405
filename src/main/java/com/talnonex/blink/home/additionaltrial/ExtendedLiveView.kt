/*
 * Trial feature entry for extended live view, with an icon, a title and body text.
 */
package com.talnonex.blink.home.additionaltrial

import com.talnonex.blink.R

class ExtendedLiveView: AdditionalTrialFeature(
    R.drawable.ic_trial_feature_extended_lv,
    R.string.extended_live_view_sentence_case,
    R.string.additional_trial_extended_live_view_body
)
