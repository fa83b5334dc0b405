package com.talnonex.blink.device.onboard.log

import java.time.Instant

import kotlinx.serialization.Serializable

/**
 * Defaults to construction time as an ISO-8601 UTC string ending in Z.
 */
@Serializable
abstract class BaseOnboardingStageData(override val timestamp: String = Instant.now().toString()) : OnboardingStageData
