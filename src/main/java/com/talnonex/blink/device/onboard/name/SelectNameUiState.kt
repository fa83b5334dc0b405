/*
 * Holds the name-saving screen's progress, failure and completion flags.
 */
package com.talnonex.blink.device.onboard.name

data class SelectNameUiState(
    val isSaving: Boolean = false,
    val error: Throwable? = null,
    val success: Boolean = false
)
