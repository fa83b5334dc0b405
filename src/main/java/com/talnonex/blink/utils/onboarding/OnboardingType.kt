/*
 * Two onboarding modes, each carrying a lowercase identifier string.
 */
package com.talnonex.blink.utils.onboarding

enum class OnboardingType(val identifier: String) {
    CONNECT("connect"),
    ASSOCIATE("associate")
}
