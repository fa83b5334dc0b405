/*
 * Serializable request body that carries a serial and an optional name.
 */
package com.talnonex.blink.device.onboard

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingBody(
    val serial: String,
    val name: String? = null,
)
