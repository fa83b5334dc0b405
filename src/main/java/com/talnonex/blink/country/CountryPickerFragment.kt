/*
 * Shows a country picker screen that works in two modes, chosen by a navigation argument. Outside
 * account creation, confirming asks the picker view model to set the initial country. During
 * account creation, confirming passes the chosen country code to the activity-scoped account view
 * model, starts a region sync, and navigates once region data arrives. The picker's own view model
 * supplies the selected country, progress state and selection errors, while the shared account
 * view model supplies region data and region errors. In account creation mode the confirm button
 * is disabled on tap, and either error observer turns it back on.
 */
package com.talnonex.blink.country

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.R
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.setProgress
import com.talnonex.blink.country.dialog.SearchableCountryListDialogFragment
import com.talnonex.blink.createaccount.CreateAccountViewModel
import com.talnonex.blink.databinding.FragmentCountryPickerBinding
import com.talnonex.blink.models.RegionManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CountryPickerFragment :
    Hilt_CountryPickerFragment<FragmentCountryPickerBinding>(FragmentCountryPickerBinding::inflate) {
    private val args: CountryPickerFragmentArgs by navArgs()
    private val viewModel: CountryPickerViewModel by viewModels()
    /**
     * Scoped to the activity, so the country and region data set here stay available to later
     * account creation screens.
     */
    private val createAccountViewModel: CreateAccountViewModel by activityViewModels()

    override val safeThemeOverride = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Back press closes the whole activity instead of popping this screen
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            activity?.finish()
        }

        binding.countryPickerButton.setOnClickListener {
            SearchableCountryListDialogFragment()
                .show(childFragmentManager, null)
        }

        binding.countrySelectedButton.apply {
            if (!args.accountCreation) {
                setOnClickListener { viewModel.setInitialCountry() }
            } else {
                text = getString(R.string.next)
                setOnClickListener {
                    isEnabled = false
                    createAccountViewModel.setCountry(viewModel.country.value?.countryCode)
                    // Registered before the sync starts so its result triggers navigation.
                    // LiveData also delivers a value it already holds, so navigation can happen
                    // immediately. The observer of an earlier, failed tap is dropped first.
                    createAccountViewModel.regionManagerLiveData.removeObservers(viewLifecycleOwner)
                    createAccountViewModel.regionManagerLiveData
                        .observe(viewLifecycleOwner) { navigateToNextScreenInCreateAccountFlow() }
                    // With no selected country the code is null and no sync starts, so the button
                    // stays disabled unless regionManagerLiveData already holds a value.
                    viewModel.country.value?.countryCode?.let { countryCode ->
                        createAccountViewModel.syncRegionManager(countryCode)
                    }
                }
            }
        }

        // The lambda handed to setProgress navigates back up the graph when it is invoked.
        viewModel.progress.observe(viewLifecycleOwner) { progress ->
            childFragmentManager.setProgress(progress) {
                findNavController().navigateUp()
            }
        }
        viewModel.errorSelectingCountry.observe(viewLifecycleOwner) {
            binding.countrySelectedButton.isEnabled = true
            RetrofitError(it, requireContext(), true)
        }

        createAccountViewModel.errorGettingRegions.observe(viewLifecycleOwner) {
            // Clears any progress indicator before the region fetch error is reported.
            childFragmentManager.setProgress(Progress.None)
            binding.countrySelectedButton.isEnabled = true
            RetrofitError(it, requireContext(), true)
        }
    }

    /**
     * Restores the home activity's bottom navigation bar; in any other host activity the safe cast
     * yields null and nothing happens.
     */
    override fun onDestroyView() {
        (activity as? HomeAppActivity)?.showBottomNavigationBar()
        super.onDestroyView()
    }

    /**
     * In AUTO mode a region subdomain is chosen automatically and the region picker is skipped in
     * favour of email entry. Any other mode, or no region data, opens the region picker.
     */
    private fun navigateToNextScreenInCreateAccountFlow() {
        val navTarget =
            if (createAccountViewModel.regionManager?.mode == RegionManager.TierSelectionMode.AUTO) {
                createAccountViewModel.autoSelectRegionSubdomain()
                R.id.action_countryPickerFragment_to_createAccountEmailFragment
            } else {
                R.id.action_countryPickerFragment_to_regionPickerFragment
            }
        findNavController().navigate(navTarget)
    }
}
