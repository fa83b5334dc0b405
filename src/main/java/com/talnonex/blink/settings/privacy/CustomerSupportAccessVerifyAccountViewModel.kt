/*
 * Drives the screen that confirms the account with a PIN before turning on customer support
 * access. Sending a PIN fills in the email or masked phone it went to and starts a resend
 * countdown. Verifying the PIN then enables access, and the outcome is held in uiState until
 * resetAccessGranted clears it.
 */
package com.talnonex.blink.settings.privacy

import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.auth.CredentialRepository
import com.talnonex.blink.common.account.phone.PhoneNumberRepository
import com.talnonex.blink.common.account.verification.VerificationChannel
import com.talnonex.blink.common.account.verification.pinResendTimer
import com.talnonex.blink.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CustomerSupportAccessVerifyAccountViewModel @Inject constructor(
    private val customerSupportAccessRepository: CustomerSupportAccessRepository,
    private val credentialRepository: CredentialRepository,
    private val phoneNumberRepository: PhoneNumberRepository,
) : BaseViewModel() {
    private val _uiState = MutableStateFlow(
        CustomerSupportAccessUiState(),
    )
    val uiState: StateFlow<CustomerSupportAccessUiState> = _uiState

    /**
     * Assigned after _uiState is initialized, since the timer's lambdas read that state;
     * generatePin replaces this job each time a PIN is sent.
     */
    private var countDownJob: Job = getPinResendTimer()

    init {
        // A PIN is requested as soon as the view model is created, with resend set to false for
        // this first send.
        generatePin(resend = false)
    }

    // Counts the resend timer down while it is still above zero
    fun getPinResendTimer(): Job = viewModelScope.pinResendTimer(
        { _uiState.value.resendTimer > 0 },
        {
            // Each tick lowers the timer by one. Starting from 30, it takes 30 ticks to reach 0,
            // where the condition above stops further decrements.
            _uiState.update {
                it.copy(resendTimer = it.resendTimer - 1)
            }
        },
    )

    /**
     * Sets accessGranted back to null, the value it has before any verifyPin outcome, so observers
     * see no pending result.
     */
    fun resetAccessGranted() {
        _uiState.update {
            it.copy(accessGranted = null)
        }
    }

    fun generatePin(resend: Boolean = true) {
        _uiState.update {
            // processing stays true until one of the two branches below clears it.
            it.copy(processing = true)
        }
        viewModelScope.launch {
            customerSupportAccessRepository.generatePin(resend)
                .onSuccess { response ->
                    _uiState.update {
                        val verificationChannel =
                            VerificationChannel.get(response.verificationChannel)
                        // Only the field for the channel used is filled, and the other keeps its
                        // previous value. A missing email or phone number becomes an empty string.
                        if (verificationChannel == VerificationChannel.EMAIL) {
                            it.copy(email = credentialRepository.getEmail() ?: "")
                        } else {
                            val phone = phoneNumberRepository.getMaskedNumberStream().firstOrNull()
                            it.copy(maskedPhone = phone ?: "")
                        }
                            .copy(resendTimer = response.allowPinResendSeconds, processing = false)
                    }
                    // Cancelling the old countdown before starting a new one keeps two timers from
                    // decrementing resendTimer at the same time.
                    countDownJob.cancel()
                    countDownJob = getPinResendTimer()
                    countDownJob.start()
                }
                .onFailure {
                    _uiState.update {
                        it.copy(processing = false)
                    }
                }
        }
    }

    fun verifyPin(pin: String) {
        _uiState.update {
            it.copy(processing = true)
        }
        viewModelScope.launch {
            customerSupportAccessRepository.verifyPin(pin)
                .mapCatching {
                    // getOrThrow turns a failed setAccess into a failure of the whole chain. A
                    // failure from either the PIN check or enabling access therefore ends in
                    // onFailure.
                    customerSupportAccessRepository.setAccess(true).getOrThrow()
                }
                .onSuccess {
                    // The success value is the access expiration in epoch milliseconds, or 0 when
                    // the response has no expiration.
                    _uiState.update { uiState ->
                        uiState.copy(accessGranted = Result.success(it.expiration?.toInstant()?.toEpochMilli() ?: 0L), processing = false)
                    }
                }
                .onFailure {
                    _uiState.update { uiState ->
                        uiState.copy(accessGranted = Result.failure(it), processing = false)
                    }
                }
        }
    }
}
