/*
 * Drives the password step of registration by keeping one RegistrationPasswordUiState in a
 * StateFlow that each method changes atomically through update. Edits to the first password
 * trigger validation, while the second is only stored, and the state's derived flags gate
 * creation. createAccount sends the first password held in state at launch time.
 */
package com.talnonex.blink.account.registration

import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.auth.ValidatePasswordUseCase
import com.talnonex.blink.common.country.Country
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RegistrationPasswordViewModel @Inject constructor(
    private val validatePassword: ValidatePasswordUseCase,
    private val createAccount: CreateAccountUseCase
) : BaseViewModel() {
    private val _uiState = MutableStateFlow(RegistrationPasswordUiState())
    val uiState: StateFlow<RegistrationPasswordUiState> = _uiState

    fun updatePassword1(password: String) {
        _uiState.update { it.copy(password1 = password) }
        // Validation runs on each edit of the first field only, because matching is derived in the
        // state.
        checkPassword(password)
    }

    fun updatePassword2(password: String) {
        _uiState.update { it.copy(password2 = password) }
    }

    private fun checkPassword(password: String) {
        // Shorter passwords are rejected without asking the validator
        if (password.length >= 8) {
            viewModelScope.launch {
                val passwordValid = validatePassword(password)
                _uiState.update {
                    // The check is asynchronous, so its result is applied only if the field still
                    // holds the validated password; typing "abcdefgh" then "abcdefghi" quickly
                    // discards a late result for the first.
                    if (it.password1 == password) it.copy(passwordValid = passwordValid) else it
                }
            }
        } else {
            _uiState.update {
                it.copy(passwordValid = false)
            }
        }
    }

    fun createAccount(country: Country, email: String) {
        _uiState.update {
            it.copy(progress = Progress.Loading)
        }
        viewModelScope.launch {
            val password = _uiState.value.password1
            val result = createAccount(country, email, password)
            result.onSuccess {
                _uiState.update {
                    it.copy(accountCreated = true, progress = Progress.None)
                }
            }
            result.onFailure {
                _uiState.update { state ->
                    state.copy(progress = Progress.None, error = it)
                }
            }
        }
    }

    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }
}
