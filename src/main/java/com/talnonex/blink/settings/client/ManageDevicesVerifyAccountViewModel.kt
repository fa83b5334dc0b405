/*
 * Runs PIN-based account verification and publishes every change through one StateFlow. On
 * creation it requests a PIN. generatePin and verifyPin each set processing before launching a
 * coroutine, and clear it once the repository call returns. A successful PIN request fills in the
 * email or masked phone for the returned channel and restarts the resend countdown.
 */
package com.talnonex.blink.settings.client

import androidx.lifecycle.viewModelScope

import com.talnonex.blink.common.account.auth.CredentialRepository
import com.talnonex.blink.common.account.phone.PhoneNumberRepository
import com.talnonex.blink.common.account.verification.VerificationChannel
import com.talnonex.blink.common.account.verification.pinResendTimer
import com.talnonex.blink.core.viewmodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ManageDevicesVerifyAccountViewModel @Inject constructor(
    private val clientManagementRepository: ClientManagementRepository,
    private val credentialRepository: CredentialRepository,
    private val phoneNumberRepository: PhoneNumberRepository,
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(ManageDevicesVerifyAccountUiState())
    val uiState: StateFlow<ManageDevicesVerifyAccountUiState> = _uiState

    /**
     * After each successful PIN request, this is cancelled and replaced by a new job.
     */
    private var countDownJob: Job

    init {
        // This is assigned before generatePin runs, because generatePin's success path cancels
        // countDownJob.
        countDownJob = getPinResendTimer()
        generatePin(false)
    }

    /**
     * Passes a condition that reads the current resendTimer and an action that lowers it by one
     * for each call.
     */
    fun getPinResendTimer(): Job = viewModelScope.pinResendTimer(
        condition = { uiState.value.resendTimer > 0 },
        decrementAction = {
            _uiState.update { state -> state.copy(resendTimer = state.resendTimer - 1) }
        }
    )

    /**
     * Sets verified back to null, the no-result state.
     */
    fun resetVerified() = _uiState.update { it.copy(verified = null) }

    fun generatePin(resend: Boolean = true) {
        _uiState.update { it.copy(processing = true) }
        viewModelScope.launch {
            clientManagementRepository.generatePin(resend).onSuccess {
                _uiState.update { state ->
                    val newState = when (VerificationChannel.get(it.verificationChannel)) {
                        VerificationChannel.EMAIL -> {
                            val email = credentialRepository.getEmail() ?: ""
                            state.copy(email = email)
                        }
                        else -> {
                            val phoneNumber =
                                phoneNumberRepository.getMaskedNumberStream().firstOrNull() ?: ""
                            state.copy(maskedPhone = phoneNumber)
                        }
                    }
                    newState.copy(
                        resendTimer = it.allowPinResendSeconds,
                        processing = false,
                    )
                }

                countDownJob.cancel()
                // A new job is created because a cancelled Job cannot be started again.
                countDownJob = getPinResendTimer().also(Job::start)
            }.onFailure { _uiState.update { it.copy(processing = false) } }
        }
    }

    fun verifyPin(pin: String) {
        _uiState.update { it.copy(processing = true) }
        viewModelScope.launch {
            // The whole Result, success or failure, is stored in verified.
            clientManagementRepository.verifyPin(pin).also { result ->
                _uiState.update {
                    it.copy(processing = false, verified = result)
                }
            }
        }
    }
}
