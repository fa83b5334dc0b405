/*
 * Login screen state: processing, help, error and password reset done.
 */
package com.talnonex.blink.account.auth

data class LoginUiState(
    val processing: Boolean = false,
    val showingHelp: Boolean = false,
    val showingError: Boolean = false,
    val processedResetPassword: Boolean = false
)
