/*
 * Runs the steps of a phone-number verification screen. Sending a code, resending a client code
 * and verifying a pin each call the repository on the IO dispatcher through launchAndPostResult.
 * That helper first posts Loading, then posts either Error or a success state to the state
 * LiveData. When a send or resend succeeds, it also restarts a countdown that publishes the
 * seconds left before another resend. Both LiveData streams use postValue, so a value posted just
 * before another one can be replaced before observers see it.
 */
package com.talnonex.blink.phonenumber.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.phone.PhoneNumberRepository
import com.talnonex.blink.common.account.verification.PhoneVerificationChannel
import com.talnonex.blink.phonenumber.PhoneNumber
import com.talnonex.blink.phonenumber.ui.VerifyPhoneNumberViewModel.State.Error
import com.talnonex.blink.phonenumber.ui.VerifyPhoneNumberViewModel.State.Loading
import com.talnonex.blink.phonenumber.ui.VerifyPhoneNumberViewModel.State.Nothing
import com.talnonex.blink.phonenumber.ui.VerifyPhoneNumberViewModel.State.Success
import com.talnonex.blink.utils.BiometricLockUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers.Default
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class VerifyPhoneNumberViewModel @Inject constructor(
    val phoneNumberRepository: PhoneNumberRepository,
    val biometricLockUtil: BiometricLockUtil
) : ViewModel() {
    /**
     * Keeps the running countdown so each new call can cancel it first; without that, two loops
     * would post interleaved second counts.
     */
    private var timeRemainingJob: Job? = null
    /**
     * Starts at Nothing, the idle state, which a successful code send also returns to.
     */
    private val _state = MutableLiveData<State>(Nothing)
    val state: LiveData<State> = _state

    private val _resendTimeRemainingSeconds = MutableLiveData(0L)
    val resendTimeRemainingSeconds: LiveData<Long> = _resendTimeRemainingSeconds

    fun setResendTimeRemaining(timeRemainingSeconds: Long) {
        timeRemainingJob?.cancel()
        timeRemainingJob = viewModelScope.launch(Default) {
            var seconds = timeRemainingSeconds
            // Counts down to 0 inclusive, posting once per second: a start of 3 posts 3, 2, 1, 0,
            // and a negative start posts nothing.
            while (seconds >= 0 && isActive) {
                _resendTimeRemainingSeconds.postValue(seconds)
                delay(ONE_SECOND)
                seconds--
            }
        }
    }

    sealed class State {
        object Loading : State()
        object Success : State()
        /**
         * Carries the exception taken from the failed Result.
         */
        class Error(val e: Throwable) : State()
        object Nothing : State()
    }

    private companion object {
        const val ONE_SECOND = 1000L
    }

    // Posts Loading, runs [result] on IO and posts either the state built by [onSuccess] or Error.
    private inline fun <S> launchAndPostResult(
        crossinline result: suspend () -> Result<S>,
        crossinline onSuccess: (S) -> State
    ) {
        _state.postValue(Loading)
        viewModelScope.launch(IO) {
            // A failed Result posts Error with its exception; otherwise getOrThrow cannot throw,
            // and its value is mapped through onSuccess.
            result()
                .also { result ->
                    result.exceptionOrNull()
                        ?.also {
                            _state.postValue(Error(it))
                        }
                        ?: _state.postValue(onSuccess(result.getOrThrow()))
                }
        }
    }

    fun verify(
        pin: String,
        client: Boolean,
        trustDeviceEnabled: Boolean,
        trustDevice: Boolean = false
    ) {
        launchAndPostResult(
            result = {
                if (client) {
                    // The client path also sends the trust-device flags, while the add-number path
                    // needs only the pin; both map success to Success.
                    phoneNumberRepository.submitClientVerification(pin, trustDeviceEnabled, trustDevice)
                } else phoneNumberRepository.verifyAddPhoneNumberPin(
                    pin
                )
            },
            onSuccess = { Success }
        )
    }

    fun sendCode(
        phoneNumber: PhoneNumber,
        confirmationMethod: PhoneVerificationChannel,
        password: String?
    ) {
        launchAndPostResult(
            result = {
                phoneNumberRepository.update(phoneNumber, confirmationMethod, password)
            },
            onSuccess = { response ->
                val allowPinResendSeconds = response.allowPinResendSeconds
                setResendTimeRemaining(allowPinResendSeconds)
                Nothing
            }
        )
    }

    fun resendClientCode() {
        // Follows the same flow as sendCode for the client verification resend, with no phone
        // number or password.
        launchAndPostResult(
            result = {
                phoneNumberRepository.resendClientVerification()
            },
            onSuccess = { response ->
                val allowPinResendSeconds = response.allowPinResendSeconds
                setResendTimeRemaining(allowPinResendSeconds)
                Nothing
            }
        )
    }
}
