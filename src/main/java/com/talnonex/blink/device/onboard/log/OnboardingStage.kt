/*
 * The sealed, serializable root for every stage the repository encodes, and each stage exposes its
 * stageName.
 */
package com.talnonex.blink.device.onboard.log

import kotlinx.serialization.Serializable

@Serializable
sealed interface OnboardingStage {
    val stageName: String
}
