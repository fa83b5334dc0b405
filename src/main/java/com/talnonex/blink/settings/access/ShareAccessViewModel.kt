/*
 * Keeps the share-access screen's state in one StateFlow that the screen reads through uiState.
 * Editing the email recomputes whether an invite may be sent and clears the last outcome. Sending
 * an invite sets the loading flag, passes the stored email to the access repository and then
 * records either success or the returned error.
 */
package com.talnonex.blink.settings.access

import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.AccessRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.utils.isEmailAddress
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ShareAccessViewModel @Inject constructor(
    private val accessRepository: AccessRepository,
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(ShareAccessUiState())

    val uiState: StateFlow<ShareAccessUiState> = _uiState

    fun updateEmail(email: String) {
        // Any edit clears the sent flag and the error, so an earlier result stops showing once the
        // text changes.
        _uiState.update {
            it.copy(
                email = email,
                sendInviteEnabled = email.isEmailAddress(),
                showInviteSent = false,
                error = null,
            )
        }
    }

    fun sendInvite() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            // Before any input the email is null and is sent as an empty string.
            accessRepository.sendInvite(
                _uiState.value.email.orEmpty()
            ).onSuccess {
                _uiState.update {
                    it.copy(
                        showInviteSent = true,
                        error = null,
                        isLoading = false,
                    )
                }
            }.onFailure { error ->
                _uiState.update {
                    it.copy(
                        showInviteSent = false,
                        error = error,
                        isLoading = false,
                    )
                }
            }
        }
    }

}
