/*
 * Accepts an access invitation named by the navigation arguments and shows the progress through a
 * state flow. acceptAccess runs in the view-model scope and sets the loading state. It then polls
 * the repository's accept call. On success it stores a persisted flag and sets accessAccepted. On
 * failure it records the error. Both paths clear isLoading.
 */
package com.talnonex.blink.settings.access.accept

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.AccessRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.device.network.command.PollingExtensions
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccessNoticesViewModel @Inject constructor(
    private val accessRepository: AccessRepository,
    private val keyValuePairRepository: KeyValuePairRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Both values come from the navigation arguments held in the saved state handle, and each is
     * read once when the view model is built.
     */
    val invitationId: String = AccessNoticesFragmentArgs.fromSavedStateHandle(savedStateHandle).invitationId
    val invitationName: String = AccessNoticesFragmentArgs.fromSavedStateHandle(savedStateHandle).invitationName
    private val _uiState = MutableStateFlow(AccessNoticesUiState())
    val uiState: StateFlow<AccessNoticesUiState> = _uiState

    fun acceptAccess() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(isLoading = true)
            }
            // Polls the accept command until the backend reports completion
            PollingExtensions.poll {
                accessRepository.acceptAccess(invitationId, invitationName)
            }.onSuccess {
                // The flag is written before the state changes, so anything that reacts to
                // accessAccepted finds it already stored.
                keyValuePairRepository.putBooleanSuspend("accepted_invite", true, true, true)
                _uiState.update {
                    it.copy(isLoading = false, accessAccepted = true)
                }
            }.onFailure { error ->
                _uiState.update {
                    it.copy(isLoading = false, error = error)
                }
            }
        }
    }
}
