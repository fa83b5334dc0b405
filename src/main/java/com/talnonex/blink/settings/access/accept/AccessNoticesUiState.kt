/*
 * Immutable state holding a loading flag, acceptance result and optional error.
 */
package com.talnonex.blink.settings.access.accept

/**
 * Defaults describe the idle start: not loading, not accepted, no error.
 */
data class AccessNoticesUiState(
    val isLoading: Boolean = false,
    val accessAccepted: Boolean = false,
    val error: Throwable? = null
)
