/*
 * Lets the user pick a new country and saves it when they leave the screen. The button opens a
 * searchable country dialog, and the view model's country value is shown as the button text. Back
 * press or the up button calls saveCountry, which shows a spinner and asks the view model to
 * update. When progress returns to None after a save, the screen navigates up. An error shows an
 * alert instead, and closing that alert also navigates up.
 */
package com.talnonex.blink.activities.hamburgermenu

import android.app.AlertDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.country.CountryPickerViewModel
import com.talnonex.blink.country.dialog.SearchableCountryListDialogFragment
import com.talnonex.blink.databinding.FragmentModifyCountryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ModifyCountryFragment : Hilt_ModifyCountryFragment<FragmentModifyCountryBinding>(FragmentModifyCountryBinding::inflate) {

    override val screenName = "update_country"
    val viewModel by viewModels<CountryPickerViewModel>()
    /**
     * Set only by saveCountry, so that a Progress.None emitted without a save in flight (for
     * example, the first one observed) does not close the screen.
     */
    private var isSaving = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? HomeAppActivity)?.run {
            setSupportActionBar(binding.modifyCountryToolbar)
            supportActionBar?.title = null
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // Leaving the screen, by back press or the up button, saves the selected country
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                saveCountry()
            }
        })
        (activity as? MenuHost)?.addMenuProvider(object : MenuProvider {
            // No items are added; this provider only intercepts the toolbar's up button.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == android.R.id.home) {
                    saveCountry()
                    return true
                }

                // Returning false leaves other menu items to other providers.
                return false
            }
        }, viewLifecycleOwner)

        viewModel.country.observe(viewLifecycleOwner) { country ->
            binding.modifyCountryButton.text = country.toString()
        }

        // The spinner is hidden on any None. Navigation happens only once per save, because the
        // flag is cleared before navigateUp.
        viewModel.progress.observe(viewLifecycleOwner) { progress ->
            if (progress == Progress.None) {
                binding.modifyCountryLoadingIndicator.hideProgressIndicator()
                if (isSaving) {
                    isSaving = false
                    findNavController().navigateUp()
                }
            }
        }

        // Dismissing the alert also leaves the screen, so a failed save still exits rather than
        // staying on the picker.
        viewModel.errorSelectingCountry.observe(viewLifecycleOwner) {
            context?.let { context ->
                val retrofitError = RetrofitError(it, context, false)
                AlertDialog.Builder(context)
                    .setMessage(retrofitError.message)
                    .setPositiveButton(R.string.ok, null)
                    .setOnDismissListener { findNavController().navigateUp() }
                    .show()
            }
        }

        binding.modifyCountryButton.setOnClickListener {
            SearchableCountryListDialogFragment()
                .show(childFragmentManager, null)
        }
    }

    private fun saveCountry() {
        binding.modifyCountryLoadingIndicator.showProgressIndicator()
        // The flag is set before updateCountry so that the None ending this request finds it true
        // and navigates up.
        isSaving = true
        viewModel.updateCountry()
    }

    override fun onDestroyView() {
        // The view model outlives the view, so the search text is reset here and does not carry
        // over when the view is recreated.
        viewModel.searchText = ""
        super.onDestroyView()
    }
}
