package com.talnonex.blink.api.retrofit

/**
 * Body of the request that starts onboarding a device: its serial number, sent as "serial".
 */
data class OnboardingStartRequest(val serial: String)
