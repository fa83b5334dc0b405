/*
 * Builds ChangeEmailUiState, ResetPasswordUiState and RegistrationUiState straight from
 * constructor values and checks the flags they derive, with no view model involved.
 */
package com.talnonex.blink.settings.email

import com.talnonex.blink.account.password.ResetPasswordUiState
import com.talnonex.blink.account.registration.RegistrationUiState
import com.talnonex.blink.common.account.verification.VerificationChannel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Email forms (change email, reset password, sign-up): when the user may go on. */
class EmailFormRulesTest {

    @Test
    fun changeEmailNeedsAValidAddressAndNoRunningRequest() {
        // A running request blocks the change even when the address is well formed, and both
        // "new@" and the default empty address are refused.
        assertTrue(ChangeEmailUiState(email = "new@example.com").canChange)
        assertFalse(ChangeEmailUiState(email = "new@example.com", processing = true).canChange)
        assertFalse(ChangeEmailUiState(email = "new@").canChange)
        assertFalse(ChangeEmailUiState().canChange)
    }

    @Test
    fun resetPasswordNeedsAValidAddressAndTellsEmailCodesApart() {
        assertTrue(ResetPasswordUiState(email = "me@example.com").canReset)
        assertFalse(ResetPasswordUiState(email = "me@example.com", processing = true).canReset)
        assertFalse(ResetPasswordUiState(email = "me example.com").canReset)
        // emailVerification holds only for the EMAIL channel; the default channel does not
        // qualify.
        assertTrue(ResetPasswordUiState(verificationChannel = VerificationChannel.EMAIL).emailVerification)
        assertFalse(ResetPasswordUiState().emailVerification)
    }

    @Test
    fun signUpEmailIsValidOnlyForAnAddress() {
        assertTrue(RegistrationUiState(email = "a.b@example.co").emailValid)
        assertFalse(RegistrationUiState(email = "a.b@").emailValid)
        assertFalse(RegistrationUiState().emailValid)
    }
}
