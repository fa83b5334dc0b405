/*
 * Holds the typed phone number and chosen country, rechecks them through the repository on every
 * change, and exposes the outcome as a State stream. Each setter stores its value and calls
 * validate, which publishes PhoneValid or PhoneInvalid unless a submission is in flight.
 * submitPhoneNumber only goes ahead from PhoneValid. It switches to Loading, sends the number to
 * the repository on the IO dispatcher, then posts Success or Error.
 */
package com.talnonex.blink.phonenumber.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.talnonex.blink.common.account.phone.PhoneNumberRepository
import com.talnonex.blink.common.account.verification.PhoneVerificationChannel
import com.talnonex.blink.common.country.Country
import com.talnonex.blink.phonenumber.PhoneNumber
import com.talnonex.blink.phonenumber.ui.dialog.PhoneCountryUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull

class EnterPhoneNumberViewModel @Inject constructor(
    val phoneNumberRepository: PhoneNumberRepository,
) : ViewModel() {

    /**
     * Takes only the first value the repository's stream emits, or null if the stream completes
     * without one.
     */
    suspend fun getPhoneNumberLastFour(): String? = phoneNumberRepository.getLastFourNumbersStream().firstOrNull()
    private var phoneNumberInput = ""
    private var country: Country = PhoneCountryUtil.getDefaultPhoneCountry()
    /**
     * Starts as PhoneInvalid for the default country, before any input has been checked.
     */
    private val _state: MutableLiveData<State> = MutableLiveData(
        State.PhoneInvalid(country)
    )
    /**
     * Because the states are data classes compared by value, observers see no repeat emission when
     * validate produces an equal state.
     */
    val state: LiveData<State> = _state.distinctUntilChanged()

    fun setCountry(country: Country) {
        this.country = country
        validate()
    }

    fun setPhoneNumberInput(input: String) {
        phoneNumberInput = input
        validate()
    }

    fun submitPhoneNumber(
        confirmationMethod: PhoneVerificationChannel,
        password: String?
    ) {
        // Captures input and country up front, so edits made while the request runs don't change
        // what is sent or what Success reports.
        val input = phoneNumberInput
        val country = this.country

        if (input.isBlank()) return
        // Once Loading, Success or Error is set, this check blocks further submits until a setter
        // triggers validate again.
        if (state.value !is State.PhoneValid) return

        _state.value = State.Loading

        viewModelScope.launch(Dispatchers.IO) {
            val number = PhoneNumber(
                country.countryCode,
                country.callingCode.toString(),
                input
            )

            val result = phoneNumberRepository.update(
                number,
                confirmationMethod,
                password
            )
            val exception = result.exceptionOrNull()

            val newState = if (exception == null) {
                State.Success(
                    allowPinResendSeconds = result.getOrThrow().allowPinResendSeconds,
                    confirmationMethod = confirmationMethod,
                    country = country,
                    phoneNumberUnformatted = input
                )
            } else {
                State.Error(exception)
            }

            // postValue is needed because this runs off the main thread. Replacing Loading here
            // also lets validate update the state again.
            _state.postValue(newState)
        }
    }

    private fun validate() {
        // Keeps edits from overwriting Loading before the request's result is posted.
        if (_state.value is State.Loading) return
        _state.value = if (phoneNumberRepository.isValidPhoneNumber(country, phoneNumberInput)) {
            State.PhoneValid(country)
        } else {
            State.PhoneInvalid(country)
        }
    }

    sealed class State {
        object Loading : State()
        data class PhoneValid(val country: Country) : State()
        data class PhoneInvalid(val country: Country) : State()
        data class Success(
            val allowPinResendSeconds: Long,
            val confirmationMethod: PhoneVerificationChannel,
            val country: Country,
            val phoneNumberUnformatted: String
        ) : State()

        data class Error(val e: Throwable) : State()
    }
}
