/*
 * The sealed, serializable root for stage payloads, and each payload carries its timestamp as a
 * string.
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.Serializable

@Serializable
sealed interface OnboardingStageData {
    val timestamp: String
}
