/*
 * Loads one invitation's details when created, exposes them as a read-only state flow, and lets
 * the screen decline the invitation. The invitation id comes from navigation arguments in the
 * saved state handle. The init coroutine replaces the state wholesale, while declineInvitation
 * edits it in place with copy, so both work on the same mutable flow.
 */
package com.talnonex.blink.settings.access.accept

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.AccessRepository
import com.talnonex.blink.common.util.shortDateFormat
import com.talnonex.blink.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.threeten.bp.OffsetDateTime

class AcceptInvitationInfoViewModel @Inject constructor(
    private val accessRepository: AccessRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Read once at construction; both the load and the decline use this id.
     */
    val invitationId: String = AcceptInvitationInfoFragmentArgs.fromSavedStateHandle(savedStateHandle).invitationId

    private val _uiState = MutableStateFlow(AcceptInvitationInfoUiState())
    val uiState: StateFlow<AcceptInvitationInfoUiState> = _uiState

    init {
        viewModelScope.launch {
            // Replaces the whole state, so any earlier fields are cleared while the load runs.
            _uiState.value = AcceptInvitationInfoUiState(isLoading = true)
            val invitation = accessRepository.getInvitation(invitationId)
            _uiState.value = if (invitation != null) {
                // Parsing throws if expiresAt is not an ISO offset date-time string.
                val expirationDate = OffsetDateTime.parse(invitation.expiresAt)
                AcceptInvitationInfoUiState(
                    invitationId = invitationId,
                    senderEmail = invitation.senderEmail,
                    expirationDate = expirationDate.shortDateFormat,
                )
            } else {
                // A missing invitation yields the default state: not loading, no error and empty
                // fields.
                AcceptInvitationInfoUiState()
            }
        }
    }

    fun declineInvitation() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            val result = accessRepository.declineInvitation(invitationId)
            if (result.isSuccess) {
                _uiState.update { it.copy(isLoading = false, inviteDeclined = true) }
            }

            // On failure, isLoading is reset and the throwable is stored; a success has already
            // set its state above.
            result.exceptionOrNull()?.let { throwable ->
                _uiState.update { it.copy(isLoading = false, error = throwable) }
            }
        }
    }

}
