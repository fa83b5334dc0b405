/*
 * Moments trial feature, with a named subtext and a theme attribute as its summary color.
 */
package com.talnonex.blink.home.trial

import com.talnonex.blink.R

class Moments : TrialFeature(
    R.drawable.moments_toggle,
    R.string.moments,
    subText = R.string.subs_onboarding_summary_moments_body,
    summaryColor = R.attr.colorPrimaryBase
)
