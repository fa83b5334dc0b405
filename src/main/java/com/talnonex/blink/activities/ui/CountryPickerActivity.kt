package com.talnonex.blink.activities.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.country.dialog.CountryViewModel
import com.talnonex.blink.country.dialog.SearchableCountryListDialog
import com.talnonex.blink.databinding.CountryPickerBinding
import com.talnonex.blink.db.KeyValuePairRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CountryPickerActivity : Hilt_CountryPickerActivity(R.layout.country_picker) {
    @Inject
    lateinit var keyValuePairRepository: KeyValuePairRepository
    private val binding by viewBinding(CountryPickerBinding::bind, R.id.country_picker_root_layout)
    private val viewModel: CountryViewModel by viewModels()
    private var sendingCountry = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.countrySelectedButton.text = getString(R.string.done_button)
        viewModel.country.observe(this) {
            binding.countryPickerButton.text = it.toString()
            // Any country coming from the view model makes Done usable again, unless a request is running.
            binding.countrySelectedButton.isEnabled = !sendingCountry
        }
        viewModel.selectedCountrySuccess.observe(this) {
            sendingCountry = false
            binding.countryPickerLoadingIndicator.hideProgressIndicator()
            binding.countrySelectedButton.isEnabled = true
            // The flag is cleared only after the view model reports success, so a failed request
            // leaves it unchanged.
            keyValuePairRepository.putBoolean("COUNTRY_REQUIRED", false, false, false)
            navigateToHomescreen()
        }
        viewModel.errorSelectingCountry.observe(this) {
            sendingCountry = false
            binding.countryPickerLoadingIndicator.hideProgressIndicator()
            binding.countrySelectedButton.isEnabled = true
            // Done stays enabled after an error, so the user can retry the same selection.
            RetrofitError(it, this, true)
        }
        binding.countryPickerButton.setOnClickListener {
            SearchableCountryListDialog().show(supportFragmentManager, null)
        }
        binding.countrySelectedButton.setOnClickListener {
            binding.countryPickerLoadingIndicator.showProgressIndicator()
            // Disabled while the request runs so Done cannot send the country twice; the success
            // and error observers both re-enable it and hide the indicator.
            // setInitialCountry sends nothing without a country, so only a real request holds Done.
            sendingCountry = viewModel.country.value != null
            binding.countrySelectedButton.isEnabled = false
            viewModel.setInitialCountry()
        }
    }

    private fun navigateToHomescreen() {
        val intent = Intent(this, HomeAppActivity::class.java)
        // Start home in a fresh task so this picker cannot be returned to
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
