/*
 * Holds the registration flow's state in one StateFlow: the country list, the region (tier)
 * choice, the email and the password. On creation it starts two separate loads, for countries and
 * for regions. Each load clears progress and stores its own error in the same state. Confirming
 * stores the chosen region's tier and sets countryConfirmed, and the screen resets that flag
 * afterwards. Email checking sets Loading first and then writes emailValidated from the use case's
 * result. An error stays in the state until clearError is called.
 */
package com.talnonex.blink.account.registration

import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.auth.ValidateEmailUseCase
import com.talnonex.blink.common.country.Country
import com.talnonex.blink.common.country.CountryRepository
import com.talnonex.blink.common.country.Region
import com.talnonex.blink.common.country.RegionSelectionMode
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.network.tier.TierRepository
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.utils.flagEmoji
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class RegistrationViewModel @Inject constructor(
    private val countryRepository: CountryRepository,
    private val tierRepository: TierRepository,
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val eventTracker: EventTracker,
) : BaseViewModel() {
    /**
     * Every write goes through update, which applies the change atomically, so coroutines writing
     * at the same time cannot overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(RegistrationUiState())
    val uiState: StateFlow<RegistrationUiState> = _uiState

    /**
     * Both loads run at the same time and can finish in either order, and whichever finishes first
     * sets progress to None.
     */
    init {
        loadCountries()
        loadRegions()
    }

    // Builds a country from an ISO country code, localized in the device language
    private fun String.getToCountry() =
        Locale(Locale.getDefault().language, this).let { locale ->
            Country(
                countryCode = locale.country,
                name = locale.displayCountry,
                flagEmoji = locale.flagEmoji,
            )
        }

    /**
     * Each available ISO code is turned into a localized Country, and the repository then filters
     * and sorts the list before it reaches the state.
     */
    private fun loadCountries() {
        viewModelScope.launch {
            countryRepository.getCountriesAvailable()
                .onSuccess { response ->
                    val countries: List<Country> = countryRepository.filterAndSort(
                        response.countries
                            .map { country -> country.getToCountry() }
                    )
                    // If the response gives no preferred code, the current selection is kept.
                    // Before any user change, that is the default from RegistrationUiState.
                    val preferredCountry: Country = response.preferred
                        ?.getToCountry() ?: _uiState.value.selectedCountry
                    _uiState.update {
                        it.copy(
                            countries = countries,
                            selectedCountry = preferredCountry,
                            progress = Progress.None
                        )
                    }
                }
                .onFailure { error ->
                    _uiState.update { it.copy(progress = Progress.None, error = error) }
                }
        }
    }

    private fun loadRegions() {
        viewModelScope.launch {
            // The response's regions map is keyed by the same value that response.preferred holds,
            // so the preferred region is found by direct lookup.
            countryRepository.getRegions()
                .onSuccess { response ->
                    val regions = response.regions.values.toList()

                    // Falls back to the first-ordered region when no preferred one is given
                    val preferredRegion = response.regions[response.preferred]
                        ?: regions.first { it.order == 1 }

                    // Auto selection applies when the mode is AUTO or when only one region exists.
                    // For example, mode MANUAL with one region still gives true.
                    val autoSelectRegion = RegionSelectionMode.get(response.mode) == RegionSelectionMode.AUTO
                            || response.regions.size == 1

                    _uiState.update {
                        it.copy(
                            regions = regions,
                            preferredRegion = preferredRegion,
                            selectedRegion = preferredRegion,
                            autoSelectRegion = autoSelectRegion,
                            progress = Progress.None
                        )
                    }
                }
                .onFailure { error ->
                    _uiState.update { it.copy(progress = Progress.None, error = error) }
                }
        }
    }

    fun updateSelectedCountry(country: Country) =
        _uiState.update { it.copy(selectedCountry = country) }

    fun updateSelectedRegion(region: Region) =
        _uiState.update { it.copy(selectedRegion = region) }

    /**
     * Does nothing until the regions have loaded, because both selectedRegion and preferredRegion
     * start null.
     */
    fun onConfirmCountry() {
        viewModelScope.launch {
            val selectedRegion = _uiState.value.selectedRegion ?: return@launch
            val preferredRegion = _uiState.value.preferredRegion ?: return@launch
            // Tracks the event only when the user could actually choose, sending both tiers so
            // preferred and chosen can be compared.
            if (!_uiState.value.autoSelectRegion) {
                eventTracker(
                    RegionSelectedEvent(
                        preferredTier = preferredRegion.tier,
                        selectedTier = selectedRegion.tier
                    )
                )
            }
            // The tier is stored before countryConfirmed is set, so anything that reacts to the
            // flag sees the new tier already saved.
            tierRepository.setTier(selectedRegion.tier)
            _uiState.update { it.copy(countryConfirmed = true) }
        }
    }

    /**
     * countryConfirmed works as a one-shot signal, and clearing it keeps the same event from
     * firing again.
     */
    fun resetCountryConfirmed() =
        _uiState.update { it.copy(countryConfirmed = false) }

    fun updateEmailAddress(email: String) =
        _uiState.update { it.copy(email = email) }

    fun validateEmail() {
        // Set before the launch so that Loading is visible right away, not only once the coroutine
        // has started.
        _uiState.update { it.copy(progress = Progress.Loading) }
        viewModelScope.launch {
            // The email is read when the coroutine runs, so it uses the latest value passed to
            // updateEmailAddress.
            validateEmailUseCase(_uiState.value.email)
                .onSuccess { isValid ->
                    _uiState.update {
                        it.copy(
                            emailValidated = isValid,
                            progress = Progress.None
                        )
                    }
                }.onFailure { error ->
                    _uiState.update {
                        // A failed check counts as not validated, and the error is kept for the UI
                        // to show.
                        it.copy(
                            emailValidated = false,
                            progress = Progress.None,
                            error = error
                        )
                    }
                }
        }
    }

    /**
     * Like resetCountryConfirmed, this clears a one-shot flag after the screen has acted on it.
     */
    fun resetEmailValidated() =
        _uiState.update { it.copy(emailValidated = false) }

    fun setPassword(password: String) =
        _uiState.update { it.copy(password = password) }

    fun clearError() =
        _uiState.update { it.copy(error = null) }
}
