/*
 * Holds the editing state for renaming one access authorization, whose id and starting name come
 * from the navigation arguments. Text changes go through updateName, which decides whether saving
 * is allowed. updateFriendlyName then sends the trimmed name through a polled repository call and
 * records success or failure in the same state flow, where an error stays until dismissError
 * clears it.
 */
package com.talnonex.blink.settings.access

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.AccessRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.device.network.command.PollingExtensions
import com.talnonex.blink.settings.access.accept.NameAccessUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class EditAccessNameViewModel @Inject constructor(
    private val accessRepository: AccessRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    private val authorizationId = EditAccessNameFragmentArgs.fromSavedStateHandle(savedStateHandle).authorizationId
    val initialName = EditAccessNameFragmentArgs.fromSavedStateHandle(savedStateHandle).initialName

    private val _uiState = MutableStateFlow(
        NameAccessUiState(
            authorizationId = authorizationId,
            name = initialName,
            isSaveDisabled = true
        )
    )

    val uiState: StateFlow<NameAccessUiState> = _uiState

    fun updateName(name: String) {
        // Save stays disabled while the text matches the starting name ignoring case, so with a
        // starting name of "Hall", typing "hall" keeps it off; clearing nameUpdated drops any
        // earlier save result.
        _uiState.update { currentState ->
            currentState.copy(name = name, nameUpdated = null, isSaveDisabled = name.equals(initialName, true))
        }
    }


    fun dismissError() {
        _uiState.update { currentState ->
            currentState.copy(error = null)
        }
    }

    /**
     * Returns the launched job so callers can wait on or cancel the save; the name is read from
     * the state each time the poll invokes the lambda, not when this method is called.
     */
    fun updateFriendlyName(): Job = viewModelScope.launch {
        _uiState.update { currentState ->
            currentState.copy(isLoading = true)
        }
        // The update is polled until the command completes
        PollingExtensions.poll { forceCommand ->
            accessRepository.updateFriendlyName(authorizationId, forceCommand, _uiState.value.name.trim())
        }
            .onSuccess {
                _uiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        nameUpdated = true,
                    )
                }
            }
            .onFailure {
                _uiState.update { currentState ->
                    currentState.copy(isLoading = false, nameUpdated = false, error = it)
                }
            }
    }
}
