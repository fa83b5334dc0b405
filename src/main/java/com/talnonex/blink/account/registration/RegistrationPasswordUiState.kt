/*
 * Holds the password step's form values and request status, and derives whether both entries match
 * and whether account creation may start.
 */
package com.talnonex.blink.account.registration

import com.talnonex.blink.common.view.Progress

data class RegistrationPasswordUiState(
    val password1: String = "",
    val password2: String = "",
    val passwordValid: Boolean = false,
    val accountCreated: Boolean = false,
    val progress: Progress = Progress.None,
    val error: Throwable? = null
) {
    val passwordsMatch: Boolean
        get() = password1 == password2

    /**
     * Requiring Progress.None keeps creation disabled while a request runs.
     */
    val createAccountEnabled: Boolean
        get() = passwordValid && passwordsMatch && progress == Progress.None
}
