/*
 * Lets the user enter a name for an invitation and checks that name with the repository.
 * updateName and resetIsValid clear isValid, so an old result never applies to edited text.
 * isNameValid sets the loading state, trims the name and stores either the repository's verdict or
 * the error. It returns its Job, so callers can wait for the check or cancel it.
 */
package com.talnonex.blink.settings.access.accept

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.AccessRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NameAccessViewModel @Inject constructor(
    private val accessRepository: AccessRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val invitationId: String = NameAccessFragmentArgs.fromSavedStateHandle(savedStateHandle).invitationId
    private val _uiState = MutableStateFlow(
        NameAccessUiState(
            invitationId = invitationId
        )
    )
    val uiState: StateFlow<NameAccessUiState> = _uiState

    fun updateName(name: String) {
        _uiState.update {
            it.copy(name = name, isValid = null)
        }
    }

    fun resetIsValid() {
        _uiState.update {
            it.copy(isValid = null)
        }
    }

    fun isNameValid(): Job {
        return viewModelScope.launch {
            _uiState.update {
                it.copy(isLoading = true)
            }
            // Only the checked copy is trimmed. The stored name keeps its spaces, so the 1–20
            // length rule in isSaveEnabled counts them.
            val name = _uiState.value.name.trim()
            accessRepository.checkAuthorization(name).onSuccess { response ->
                _uiState.update {
                    it.copy(isLoading = false, isValid = response.valid, error = null)
                }
            }.onFailure { error ->
                _uiState.update {
                    // The error stays until a later check succeeds, so showTextFieldError stays
                    // true until then.
                    it.copy(isLoading = false, error = error)
                }
            }
        }
    }
}
