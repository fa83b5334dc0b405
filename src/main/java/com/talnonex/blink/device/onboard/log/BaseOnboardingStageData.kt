package com.talnonex.blink.device.onboard.log

import java.time.Instant

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * Defaults to construction time as an ISO-8601 UTC string ending in Z. It is always encoded, even
 * when it equals the default re-evaluated at encoding time.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
abstract class BaseOnboardingStageData(@EncodeDefault override val timestamp: String = Instant.now().toString()) : OnboardingStageData
