/*
 * Holds the state for a screen that adds a phone number to the account and then confirms it with a
 * PIN. All state lives in one AddPhoneNumberUiState inside a MutableStateFlow; each public method
 * replaces it with a copy, and the UI reads it through uiState. Editing the country or number
 * revalidates the input, addPhoneNumber sends the number and restarts a resend countdown, and
 * verifyPin marks the account verified and then upgrades the token with the password passed in.
 * Flags such as phoneChanged and error stay set until the UI calls resetPhoneChanged or
 * clearError.
 */
package com.talnonex.blink.account.phone

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.account.auth.UpgradeTokenUseCase
import com.talnonex.blink.common.account.phone.PhoneNumberRepository
import com.talnonex.blink.common.account.verification.PhoneVerificationChannel
import com.talnonex.blink.common.account.verification.pinResendTimer
import com.talnonex.blink.common.country.Country
import com.talnonex.blink.common.country.CountryRepository
import com.talnonex.blink.common.persistence.WipeAppDataUseCase
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.phonenumber.ui.dialog.PhoneCountryUtil
import com.talnonex.blink.utils.flagEmoji
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AddPhoneNumberViewModel @Inject constructor(
    private val phoneNumberRepository: PhoneNumberRepository,
    private val countryRepository: CountryRepository,
    private val accountRepository: AccountRepository,
    private val wipeAppData: WipeAppDataUseCase,
    private val upgradeToken: UpgradeTokenUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * The initial state is built once at construction: the country list, a default country, and
     * the password read from the screen's navigation arguments in the saved state.
     */
    private val _uiState = MutableStateFlow(
        AddPhoneNumberUiState(
            countries = getCountries(),
            country = PhoneCountryUtil.getDefaultPhoneCountry(),
            password = AddPhoneNumberFragmentArgs.fromSavedStateHandle(savedStateHandle).password
        )
    )
    val uiState: StateFlow<AddPhoneNumberUiState> = _uiState

    /**
     * Created here but replaced on every successful addPhoneNumber, which cancels this job and
     * explicitly starts a fresh one.
     */
    private var countDownJob = getPinResendTimer()

    private fun getCountries(): List<Country> {
        val countries = phoneNumberRepository.getCountryCallingCodes().map {
            // Combines the device language with the region from the pair's first value, so
            // displayCountry gives the region name in the user's language; for example, language
            // "de" with region "FR" gives "Frankreich".
            val locale = Locale(Locale.getDefault().language, it.first)
            Country(countryCallingCode = it, name = locale.displayCountry, flagEmoji = locale.flagEmoji)
        }

        return countryRepository.filterAndSort(countries)
    }

    /**
     * The timer counts resendTimer down by one per step while condition reports time left, so a
     * value of 30 runs down to 0 and then stops.
     */
    private fun getPinResendTimer() = viewModelScope.pinResendTimer(
        decrementAction = {
            _uiState.update { currentState ->
                currentState.copy(resendTimer = currentState.resendTimer - 1)
            }
        },
        condition = {
            _uiState.value.resendTimer > 0
        }
    )

    fun updateCountry(country: Country) {
        // Validity is checked against the newly chosen country and the number already typed,
        // because the same digits can be valid for one country and not another.
        val isPhoneNumberValid =
            phoneNumberRepository.isValidPhoneNumber(country, _uiState.value.phoneNumber)

        _uiState.update { currentState ->
            currentState.copy(
                country = country,
                showingCountrySelector = false,
                valid = isPhoneNumberValid
            )
        }
    }

    fun updatePhoneNumber(phoneNumber: String) {
        // Validity is rechecked against the current country on every edit.
        val isPhoneNumberValid =
            phoneNumberRepository.isValidPhoneNumber(_uiState.value.country, phoneNumber)

        _uiState.update { currentState ->
            currentState.copy(
                phoneNumber = phoneNumber,
                valid = isPhoneNumberValid
            )
        }
    }

    fun updateVerificationChannel(verificationChannel: PhoneVerificationChannel) {
        _uiState.update { currentState ->
            currentState.copy(verificationChannel = verificationChannel)
        }
    }

    fun resetPhoneChanged() {
        _uiState.update { currentState ->
            currentState.copy(phoneChanged = false)
        }
    }

    fun clearError() {
        _uiState.update { currentState ->
            currentState.copy(error = null)
        }
    }

    fun onShowCountrySelector(show: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(showingCountrySelector = show)
        }
    }

    fun onLogout() {
        // The app data is wiped before loggedOut is set, so the UI reacts only after the wipe has
        // finished.
        viewModelScope.launch {
            wipeAppData()
            _uiState.update { currentState -> currentState.copy(loggedOut = true) }
        }
    }

    fun addPhoneNumber() {
        // processing is set before the request starts, so the UI can show progress while the call
        // is in flight.
        _uiState.update { currentState ->
            currentState.copy(processing = true)
        }

        viewModelScope.launch {
            // The number, calling code and channel are read from the state when the coroutine
            // runs.
            phoneNumberRepository.addPhoneNumber(
                number = _uiState.value.phoneNumber,
                callingCode = _uiState.value.country.callingCode!!,
                verificationChannel = _uiState.value.verificationChannel
            ).onSuccess { addPhoneNumberResponse ->
                _uiState.update { currentState ->
                    currentState.copy(
                        formattedPhoneNumber = phoneNumberRepository.formatPhoneNumber(
                            _uiState.value.country.countryCode,
                            _uiState.value.phoneNumber
                        ),
                        phoneChanged = true,
                        processing = false,
                        resendTimer = addPhoneNumberResponse.allowPinResendSeconds
                    )
                }

                // The old countdown is cancelled first, so two timers never decrement the same
                // resendTimer at once.
                countDownJob.cancel()
                countDownJob = getPinResendTimer().also { it.start() }
            }.onFailure { throwable ->
                _uiState.update { currentState ->
                    currentState.copy(
                        phoneChanged = false,
                        processing = false,
                        error = throwable
                    )
                }
            }
        }
    }

    fun verifyPin(pin: String) {
        _uiState.update { currentState -> currentState.copy(processing = true) }

        viewModelScope.launch {
            // setVerified runs only if the PIN is accepted; mapCatching then runs the token
            // upgrade and turns any exception from it into a failure. Either failure lands in the
            // final onFailure as error.
            phoneNumberRepository.verifyAddPhoneNumberPin(pin = pin)
                .onSuccess {
                    accountRepository.setVerified(true)
                }.mapCatching {
                    // Uses the password from the navigation arguments that was captured in the
                    // initial state.
                    upgradeToken.invoke(uiState.value.password)
                }.onSuccess {
                    _uiState.update { currentState ->
                        currentState.copy(tokenUpgraded = true, processing = false)
                    }
                }.onFailure { throwable ->
                    _uiState.update { currentState ->
                        currentState.copy(processing = false, error = throwable)
                    }
                }
        }
    }
}
