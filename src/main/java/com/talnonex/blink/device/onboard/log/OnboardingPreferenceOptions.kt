/*
 * Two singleton options, each typed to Long, under one sealed type so that a when expression over
 * them is exhaustive.
 */
package com.talnonex.blink.device.onboard.log

sealed class OnboardingPreferenceOptions<T> {
    data object OnboardingPreferenceCommandId: OnboardingPreferenceOptions<Long>()
    data object OnboardingPreferenceNetworkId: OnboardingPreferenceOptions<Long>()
}
