/*
 * Manages the change-password form. Each field edit updates ChangePasswordUiState and runs
 * validation again. resetPassword sends password1 with the given email and token, and the outcome
 * stays in passwordReset until resetPasswordReset clears it.
 */
package com.talnonex.blink.account.password

import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.auth.ValidatePasswordUseCase
import com.talnonex.blink.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChangePasswordViewModel @Inject internal constructor(
    private val passwordResetRepository: PasswordResetRepository,
    private val validatePassword: ValidatePasswordUseCase,
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(ChangePasswordUiState())
    val uiState: StateFlow<ChangePasswordUiState> = _uiState

    fun updatePassword1(password: String) {
        _uiState.update {
            it.copy(password1 = password)
        }
        checkPassword(password)
    }

    fun updatePassword2(password: String) {
        _uiState.update {
            it.copy(password2 = password)
        }
        checkPassword(password)
    }

    fun resetPasswordReset() {
        _uiState.update { it.copy(passwordReset = null) }
    }

    private fun checkPassword(password: String) {
        // Validation is skipped under 8 characters or while the fields differ, and passwordValid
        // is then cleared.
        if (password.length >= MIN_PASSWORD_LENGTH && _uiState.value.passwordsMatch) {
            viewModelScope.launch {
                val valid = validatePassword(password)
                // Drops stale results: if password1 changes from "abcdefgh" to "abcdefghi" while
                // "abcdefgh" is being validated, the old result no longer matches password1 and is
                // ignored.
                _uiState.update { if (it.password1 == password && it.passwordsMatch) it.copy(passwordValid = valid) else it }
            }
        } else {
            _uiState.update { it.copy(passwordValid = false) }
        }
    }

    fun resetPassword(email: String, token: String) {
        // Setting processing first makes changeEnabled false, so the form can't be submitted again
        // while the request runs.
        _uiState.update { it.copy(processing = true) }
        viewModelScope.launch {
            val result = passwordResetRepository.resetPassword(email, _uiState.value.password1, token)
            // Both outcomes clear processing and store a Result in passwordReset.
            if (result.isSuccess) {
                _uiState.update { it.copy(passwordReset = Result.success(Unit), processing = false) }
            }
            result.exceptionOrNull()?.let { exception ->
                _uiState.update {
                    it.copy(passwordReset = Result.failure(exception), processing = false)
                }
            }
        }
    }

}

/**
 * Minimum length below which checkPassword skips validation and marks the password invalid.
 */
const val MIN_PASSWORD_LENGTH = 8
