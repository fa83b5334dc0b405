/*
 * Holds the create-system form's name, error flag and request progress, plus the new system's id
 * or the request error.
 */
package com.talnonex.blink.device.onboard.system

data class CreateSystemUiState(
    val systemName: String = "",
    val systemId: Long? = null,
    val showEmptyNameError: Boolean = false,
    val systemCreationError: Throwable? = null,
    val systemCreationProgress: SystemCreationProgress = SystemCreationProgress.IDLE
)
