/*
 * Immutable screen state. Every field has a default, and accessGranted is null by default.
 */
package com.talnonex.blink.settings.privacy

data class CustomerSupportAccessUiState(
    val email: String = "",
    val maskedPhone: String = "",
    val accessGranted: Result<Long>? = null,
    val resendTimer: Int = 0,
    val processing: Boolean = false
)
