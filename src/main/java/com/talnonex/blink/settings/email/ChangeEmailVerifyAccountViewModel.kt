/*
 * Drives the email-change PIN screen: on creation it requests a PIN, then keeps a resend countdown
 * and submits entered PINs. Every change goes through _uiState.update with copy, and the fragment
 * reads the result as a StateFlow. A successful PIN request fills in the account email and the
 * allowed resend seconds and replaces the countdown job. A correct PIN logs the user out, while
 * any failure records the error and clears processing.
 */
package com.talnonex.blink.settings.email

import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.auth.CredentialRepository
import com.talnonex.blink.common.account.auth.LogoutUseCase
import com.talnonex.blink.common.account.verification.pinResendTimer
import com.talnonex.blink.core.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ChangeEmailVerifyAccountViewModel @Inject constructor(
    private val emailChangeRepository: EmailChangeRepository,
    private val credentialRepository: CredentialRepository,
    private val logout: LogoutUseCase,
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(ChangeEmailVerifyAccountUiState())
    val uiState: StateFlow<ChangeEmailVerifyAccountUiState> = _uiState

    /**
     * This initializer runs before the init block, so the first generatePin call always finds a
     * job to cancel.
     */
    private var countDownJob: Job = getPinResendTimer()

    init {
        generatePin()
    }

    fun getPinResendTimer(): Job {
        // Each decrement copies the current state, so a resendTimer of 3 becomes 2 and no other
        // field changes. The condition reports whether any seconds are left.
        return viewModelScope.pinResendTimer(
            condition = {
                _uiState.value.resendTimer > 0
            },
            decrementAction = {
                _uiState.update { current ->
                    current.copy(resendTimer = current.resendTimer - 1)
                }
            }
        )
    }

    /**
     * The fragment calls this after showing the error dialog, so the same state does not show the
     * dialog again.
     */
    fun resetError() {
        _uiState.update { current ->
            current.copy(error = null)
        }
    }

    fun generatePin() {
        _uiState.update { current ->
            current.copy(processing = true)
        }

        viewModelScope.launch {
            emailChangeRepository.generatePin().onSuccess { pin ->
                val email = credentialRepository.getEmail() ?: ""

                _uiState.update { current ->
                    current.copy(
                        email = email,
                        resendTimer = pin.allowPinResendSeconds,
                        processing = false
                    )
                }

                // The old countdown is cancelled before the new one starts, so two jobs never
                // decrement the same timer together.
                countDownJob.cancel()
                countDownJob = getPinResendTimer()
                countDownJob.start()
            }.onFailure {
                // Like verifyPin, a failed pin request records the error and clears processing.
                _uiState.update { current ->
                    current.copy(
                        error = it,
                        processing = false
                    )
                }
            }

        }
    }

    fun verifyPin(pin: String) {
        _uiState.update { current ->
            current.copy(processing = true)
        }

        viewModelScope.launch {
            emailChangeRepository.verifyPin(pin)
                .onSuccess {
                    // On success, processing is never cleared, so the screen stays busy while
                    // logout runs.
                    logout()
                }
                .onFailure {
                    _uiState.update { current ->
                        current.copy(
                            error = it,
                            processing = false
                        )
                    }
                }
        }
    }
}
