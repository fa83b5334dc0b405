/*
 * Immutable snapshot of the invite screen's email, button, outcome and loading state.
 */
package com.talnonex.blink.settings.access

data class ShareAccessUiState(
    val email: String? = null,
    val sendInviteEnabled: Boolean = false,
    val showInviteSent: Boolean = false,
    val error: Throwable? = null,
    val isLoading: Boolean = false,
)
