/*
 * Marker interface that inherits OnboardingUtils.OnboardingUtilsEntryPoint and adds no members.
 */
package com.talnonex.blink.utils.onboarding;

public interface HiltWrapper_OnboardingUtils_OnboardingUtilsEntryPoint extends OnboardingUtils.OnboardingUtilsEntryPoint {
}
