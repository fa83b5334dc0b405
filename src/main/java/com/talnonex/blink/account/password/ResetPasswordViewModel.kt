/*
 * Runs a password-reset flow: it requests a PIN for an email, then checks that PIN, and publishes
 * every step through one ResetPasswordUiState flow. The email comes first from saved navigation
 * arguments, and updateEmail can replace it. generatePin and verifyPin both read the email from
 * the current state when their coroutine runs. Each request sets processing before it launches and
 * clears it together with the outcome, which is stored as a Result in pinGenerated or pinVerified
 * until the matching reset call nulls it.
 */
package com.talnonex.blink.account.password

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.verification.VerificationChannel
import com.talnonex.blink.common.account.verification.pinResendTimer
import com.talnonex.blink.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ResetPasswordViewModel @Inject constructor(
    private val passwordResetRepository: PasswordResetRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(
        ResetPasswordUiState(
            email = ForgotPasswordFragmentArgs.fromSavedStateHandle(savedStateHandle).email
        )
    )
    val uiState: StateFlow<ResetPasswordUiState> = _uiState

    /**
     * Built during construction, so a job always exists to cancel on the first successful
     * generatePin.
     */
    private var countDownJob: Job = getPinResendTimer()

    // Counts the resend timer down by one on each tick while it is above zero.
    fun getPinResendTimer(): Job = viewModelScope.pinResendTimer(
        { _uiState.value.resendTimer > 0 },
        {
            _uiState.update {
                it.copy(resendTimer = it.resendTimer - 1)
            }
        }
    )

    fun updateEmail(email: String) {
        _uiState.update { it.copy(email = email) }
    }

    /**
     * Null means no generation outcome is pending, and the next generatePin call sets it again.
     */
    fun resetPinGenerated() {
        _uiState.update { it.copy(pinGenerated = null) }
    }

    fun resetPinVerified() {
        _uiState.update { it.copy(pinVerified = null) }
    }

    fun generatePin() {
        _uiState.update { it.copy(processing = true) }
        viewModelScope.launch {
            val result =
                passwordResetRepository.generatePin(_uiState.value.email)

            result.onSuccess { response ->
                _uiState.update { it.copy(
                    pinGenerated = Result.success(Unit),
                    resendTimer = response.allowPinResendSeconds,
                    verificationChannel = VerificationChannel.get(response.verificationChannel),
                    processing = false
                ) }
                // Cancelling the previous job first leaves only one decrementer, because two
                // running jobs would each subtract one per tick. With allowPinResendSeconds of 60,
                // the timer should reach 0 after 60 ticks, not after 30.
                countDownJob.cancel()
                val pinResendTimer = getPinResendTimer()
                pinResendTimer.start()
                countDownJob = pinResendTimer
            }

            result.onFailure { error ->
                _uiState.update { it.copy(pinGenerated = Result.failure(error), processing = false) }
            }
        }
    }

    fun verifyPin(pin: String) {
        _uiState.update { it.copy(processing = true) }
        viewModelScope.launch {
            val result =
                passwordResetRepository.verifyPin(_uiState.value.email, pin)

            result.onSuccess { response ->
                _uiState.update { it.copy(
                    pinVerified = Result.success(Unit),
                    token = response.token,
                    processing = false
                ) }
            }

            result.onFailure { error ->
                _uiState.update { it.copy(pinVerified = Result.failure(error), processing = false) }
            }
        }
    }
}
