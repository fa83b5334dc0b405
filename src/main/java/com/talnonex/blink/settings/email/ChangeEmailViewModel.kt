package com.talnonex.blink.settings.email

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.core.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ChangeEmailViewModel @Inject constructor(
    private val emailChangeRepository: EmailChangeRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * The password comes from the previous screen and is sent with every change request.
     */
    private val password = ChangeEmailFragmentArgs.fromSavedStateHandle(savedStateHandle).password

    private val _uiState = MutableStateFlow(ChangeEmailUiState())
    val uiState: StateFlow<ChangeEmailUiState> = _uiState

    fun updateEmail(email: String) {
        _uiState.update { current ->
            current.copy(email = email)
        }
    }

    fun onChangeEmail() {
        // This is set before launching so canChange turns false at once. The last result is
        // cleared, so an equal result of this attempt is handled again.
        _uiState.update { current ->
            current.copy(processing = true, emailChanged = null)
        }

        viewModelScope.launch {
            val email = _uiState.value.email
            val result = emailChangeRepository.changeEmail(email, password)

            // The result is kept whether it succeeded or failed. It stays set until the next
            // attempt clears it.
            _uiState.update { current ->
                current.copy(
                    emailChanged = result,
                    processing = false
                )
            }
        }
    }
}
