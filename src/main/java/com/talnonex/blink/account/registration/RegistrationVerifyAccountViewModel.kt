/*
 * Loads the stored email, sends PIN verify and resend calls through AccountApi, and wipes app data
 * on logout, publishing each outcome through one StateFlow. Each request sets processing first and
 * clears it on both success and failure. A failure stays in error until clearError runs.
 */
package com.talnonex.blink.account.registration

import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.AccountApi
import com.talnonex.blink.common.account.auth.CredentialRepository
import com.talnonex.blink.common.account.verification.VerifyPinPostBody
import com.talnonex.blink.common.account.verification.pinResendTimer
import com.talnonex.blink.common.persistence.WipeAppDataUseCase
import com.talnonex.blink.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RegistrationVerifyAccountViewModel @Inject constructor(
    private val credentialRepository: CredentialRepository,
    private val accountApi: AccountApi,
    private val wipeAppData: WipeAppDataUseCase
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(RegistrationVerifyAccountUiState())
    val uiState: StateFlow<RegistrationVerifyAccountUiState> = _uiState

    /**
     * The current resend countdown; a successful resend replaces it.
     */
    private var countDownJob: Job

    init {
        countDownJob = getPinResendTimer()

        viewModelScope.launch {
            // Loaded in a coroutine, so email keeps its empty default until this update runs; a
            // null email becomes an empty string.
            _uiState.update { state ->
                state.copy(email = credentialRepository.getEmail().orEmpty())
            }
        }
    }

    /**
     * The first lambda reads the latest state, so the countdown stops once resendTimer reaches 0.
     * Each call of the second lambda lowers it by one: from 30, thirty calls bring it to 0.
     */
    fun getPinResendTimer() = viewModelScope.pinResendTimer(
        { _uiState.value.resendTimer > 0 },
        { _uiState.update { it.copy(resendTimer = it.resendTimer - 1) } }
    )

    fun resendPin() {
        // Set before launching, so the flag is visible before the request starts.
        _uiState.update { it.copy(processing = true) }
        viewModelScope.launch {
            accountApi.postRegistrationPinResend()
                .onSuccess { response ->
                    _uiState.update {
                        it.copy(
                            resendTimer = response.allowPinResendSeconds,
                            processing = false
                        )
                    }
                    // Cancelling first keeps two jobs from both decrementing the same resendTimer.
                    // The new job is created after resendTimer is set, so its check sees the new
                    // value.
                    countDownJob.cancel(null)
                    countDownJob = getPinResendTimer()
                    countDownJob.start()

                }
                .onFailure { error ->
                    _uiState.update { it.copy(processing = false, error = error) }
                }
        }
    }

    fun verifyPin(pin: String) {
        _uiState.update { it.copy(processing = true) }
        viewModelScope.launch {
            accountApi.postRegistrationPinVerify(VerifyPinPostBody(pin))
                .onSuccess {
                    // A previous error is left in place here; only clearError removes it.
                    _uiState.update { it.copy(pinVerified = true, processing = false) }
                }
                .onFailure { error ->
                    _uiState.update {
                        it.copy(
                            pinVerified = false,
                            processing = false,
                            error = error
                        )
                    }
                }
        }
    }

    fun onLogout() {
        viewModelScope.launch {
            // Data is wiped before loggedOut is published, so anything reacting to the flag runs
            // after the wipe.
            wipeAppData()
            _uiState.update { it.copy(loggedOut = true) }
        }
    }

    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }
}
