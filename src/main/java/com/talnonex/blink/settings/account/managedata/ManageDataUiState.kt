/*
 * Immutable state holding DataRequests, null until set, plus loading, confirmation, error and
 * success flags that all default to false.
 */
package com.talnonex.blink.settings.account.managedata

data class ManageDataUiState(
    val dataRequests: DataRequests? = null,
    val isLoading: Boolean = false,
    val showRevokeConfirmation: Boolean = false,
    val showError: Boolean = false,
    val revokeSuccess: Boolean = false,
    val showSubmitConfirmation: Boolean = false,
    val submitSuccess: Boolean = false
)
