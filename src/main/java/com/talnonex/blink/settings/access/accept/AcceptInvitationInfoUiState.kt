/*
 * Immutable screen state for one invitation; every field has a default, so the no-argument
 * instance is empty and idle.
 */
package com.talnonex.blink.settings.access.accept

data class AcceptInvitationInfoUiState(
    val invitationId: String = "",
    val senderEmail: String = "",
    val expirationDate: String = "",
    val isLoading: Boolean = false,
    val inviteDeclined: Boolean = false,
    val error: Throwable? = null
)
