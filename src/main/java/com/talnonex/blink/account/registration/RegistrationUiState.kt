/*
 * Holds the registration form's country, region, email and password fields alongside request
 * progress and error, and derives email validity from the current email each time it is read.
 */
package com.talnonex.blink.account.registration

import com.talnonex.blink.common.country.Country
import com.talnonex.blink.common.country.Region
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.utils.isEmailAddress

data class RegistrationUiState(
    val countries: List<Country> = emptyList(),
    val selectedCountry: Country = Country("US", "United States", "\uD83C\uDDFA\uD83C\uDDF8"),
    val regions: List<Region> = emptyList(),
    val preferredRegion: Region? = null,
    val selectedRegion: Region? = null,
    val autoSelectRegion: Boolean = true,
    val countryConfirmed: Boolean = false,
    val email: String = "",
    val emailValidated: Boolean = false,
    val password: String = "",
    val progress: Progress = Progress.None,
    val error: Throwable? = null
) {
    val emailValid: Boolean
        get() = email.isEmailAddress()
}
