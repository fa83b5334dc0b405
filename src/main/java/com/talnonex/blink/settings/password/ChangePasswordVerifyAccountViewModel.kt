/*
 * Drives the account check that comes before a password change. On creation it asks the repository
 * for a PIN, records whether the PIN went to the email or the masked phone, and starts a resend
 * countdown from the seconds the server allows. verifyPin stores the server's answer in
 * tokenResult, which stays there until resetToken clears it. Both requests set processing to true
 * and clear it when the call returns.
 */
package com.talnonex.blink.settings.password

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
class ChangePasswordVerifyAccountViewModel @Inject constructor(
    private val passwordChangeRepository: PasswordChangeRepository,
    private val credentialRepository: CredentialRepository,
    private val phoneNumberRepository: PhoneNumberRepository
) : BaseViewModel() {

    /**
     * This is declared before countDownJob and the init block, so it is already initialized when
     * the timer lambdas and the first generatePin call use it.
     */
    private val _uiState = MutableStateFlow(ChangePasswordVerifyAccountUiState())
    val uiState: StateFlow<ChangePasswordVerifyAccountUiState> = _uiState

    private var countDownJob: Job = getPinResendTimer()

    init {
        generatePin()
    }

    /**
     * Builds a countdown that lowers resendTimer by one per tick while it is above zero. It reads
     * and writes only _uiState, so the value that generatePin sets drives it.
     */
    fun getPinResendTimer(): Job {
        return viewModelScope.pinResendTimer(
            condition = { _uiState.value.resendTimer > 0 },
            decrementAction = { _uiState.update { it.copy(resendTimer = it.resendTimer - 1) } }
        )
    }

    /**
     * A null tokenResult means no verification outcome is pending.
     */
    fun resetToken() {
        _uiState.update { it.copy(tokenResult = null) }
    }

    fun generatePin() {
        _uiState.update {
            it.copy(
                processing = true
            )
        }
        viewModelScope.launch {
            passwordChangeRepository.generatePin()
                .onSuccess { response ->
                    // Show where the PIN was sent, depending on the verification channel
                    _uiState.update {
                        // Any channel other than EMAIL takes the phone branch, and only the chosen
                        // field changes while the other keeps its earlier value. Because update is
                        // inline, the suspending firstOrNull can run here, and if the
                        // compare-and-set loses a race the whole block runs again, reads included.
                        val channel = VerificationChannel.get(response.verificationChannel)
                        if (channel == VerificationChannel.EMAIL) {
                            it.copy(
                                email = credentialRepository.getEmail().orEmpty()
                            )
                        } else {
                            it.copy(
                                maskedPhone = phoneNumberRepository.getMaskedNumberStream()
                                    .firstOrNull().orEmpty()
                            )
                        }.copy(
                            resendTimer = response.allowPinResendSeconds,
                            processing = false
                        )
                    }
                    // The old countdown is cancelled before a new one is built and started, so
                    // only the newest timer keeps counting. For example, an allowPinResendSeconds
                    // of 60 restarts the count at 60 even if the earlier run stood at 12.
                    countDownJob.cancel()
                    countDownJob = getPinResendTimer()
                    countDownJob.start()
                }
                .onFailure {
                    // On failure only the busy flag clears. The destination, the countdown and the
                    // timer stay as they were.
                    _uiState.update {
                        it.copy(
                            processing = false
                        )
                    }
                }
        }
    }

    fun verifyPin(pin: String) {
        _uiState.update {
            it.copy(
                processing = true
            )
        }
        viewModelScope.launch {
            // Success and failure are both kept as the Result, so the screen reads the outcome
            // from tokenResult and not from a separate error field.
            val result = passwordChangeRepository.verifyPin(pin)
            _uiState.update {
                it.copy(
                    tokenResult = result,
                    processing = false
                )
            }
        }
    }
}
