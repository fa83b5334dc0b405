/*
 * Holds the retry count passed to onboarding command polling.
 */
@file:JvmName("OnboardingRepositoryKt")

package com.talnonex.blink.device.onboard

const val NUMBER_POLLING_RETRY = 55
