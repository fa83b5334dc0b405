/*
 * Backs the account management screen: it exposes the stored email, the masked phone number, the
 * country name and biometric state, and checks the account password. `authenticatePassword` calls
 * the API on the IO dispatcher and sends the request type with the password to
 * `authenticatedPassword` on success, or the error to `networkError` on failure. Those two are
 * shared flows with no replay, so anything emitted while nothing is collecting is lost.
 */
package com.talnonex.blink.settings.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.account.auth.AuthenticatePasswordBody
import com.talnonex.blink.account.auth.AuthenticatePasswordRequestType
import com.talnonex.blink.account.auth.biometric.BiometricRepository
import com.talnonex.blink.common.account.AccountApi
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.account.auth.CredentialRepository
import com.talnonex.blink.common.account.phone.PhoneNumberRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.country.CountryUtil
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

class AccountManagementViewModel @Inject constructor(
    credentialRepository: CredentialRepository,
    phoneNumberRepository: PhoneNumberRepository,
    accountRepository: AccountRepository,
    private val accountApi: AccountApi,
    private val biometricRepository: BiometricRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {
    /**
     * The `!!` throws during construction if no email is stored.
     */
    private val _email = MutableStateFlow(credentialRepository.getEmailBlocking()!!)
    private val _authenticatedPassword =
        MutableSharedFlow<Pair<AuthenticatePasswordRequestType, String>>()
    private val _networkError = MutableSharedFlow<Throwable>()
    /**
     * Read once when the ViewModel is created; a later change in device biometric support is not
     * reflected here.
     */
    private val _canBiometricallyAuthenticate =
        MutableStateFlow(biometricRepository.canBiometricallyAuthenticate)
    private val _biometricUnlockEnabled =
        MutableStateFlow(biometricRepository.isBiometricUnlockEnabled())

    val email: LiveData<String> = _email.asLiveData(ioDispatcher)
    val phoneNumber: LiveData<String?> = phoneNumberRepository.getMaskedNumberStream().asLiveData()
    val authenticatedPassword: Flow<Pair<AuthenticatePasswordRequestType, String>> =
        _authenticatedPassword
    val canBiometricallyAuthenticate = _canBiometricallyAuthenticate.asLiveData(ioDispatcher)
    val networkError: Flow<Throwable> = _networkError
    val biometricUnlockEnabled = _biometricUnlockEnabled.asLiveData(ioDispatcher)
    /**
     * A null country code becomes an empty string; otherwise the region code is turned into the
     * country's name by `CountryUtil`.
     */
    val country: LiveData<String> = accountRepository.countryStream
        .map { countryCode ->
            countryCode?.let { CountryUtil.getCountryForRegionCode(it).name}.orEmpty()
        }
        .asLiveData()

    /**
     * Passes the request type through unchanged, paired with the password, so the collector knows
     * which action the check was for and can go on with the verified password.
     */
    fun authenticatePassword(
        request: AuthenticatePasswordRequestType,
        password: String,
    ) {
        Timber.d("Authenticating password")
        viewModelScope.launch(ioDispatcher) {
            accountApi.authenticatePassword(AuthenticatePasswordBody(password))
                .onSuccess {
                    // `emit` suspends until current collectors take the value; with no collector
                    // it returns at once and the result is dropped.
                    _authenticatedPassword.emit(request to password)
                }
                .onFailure {
                    _networkError.emit(it)
                }
        }
    }

    /**
     * Runs on the caller's thread. The state flow is updated before the preference is saved, so
     * observers see the new value without waiting for the repository.
     */
    fun onToggleBiometricUnlock(enabled: Boolean) {
        _biometricUnlockEnabled.value = enabled
        biometricRepository.setBiometricUnlockEnabled(enabled)
    }
}
