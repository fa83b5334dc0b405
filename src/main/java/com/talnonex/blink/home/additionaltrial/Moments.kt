/*
 * Trial feature entry supplying an icon, a title and subtext resource.
 */
package com.talnonex.blink.home.additionaltrial

import com.talnonex.blink.R

class Moments : AdditionalTrialFeature(
    icon = R.drawable.moments_toggle,
    text = R.string.moments,
    subText = R.string.subs_onboarding_moments_body,
)
