/*
 * Sets up the contact preferences screen once the view exists: hands the view model to the layout
 * binding, guards toolbar back navigation, shows view-model errors as dialogs and fills the opt-in
 * hint with linked text.
 */
package com.talnonex.blink.settings.privacy

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.setTextWithUrls
import com.talnonex.blink.databinding.FragmentContactPreferencesBinding
import com.talnonex.blink.network.BlinkCloudErrorDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Fragment to allow users to change their contact preference options.
 */
@AndroidEntryPoint
class ContactPreferencesFragment : Hilt_ContactPreferencesFragment(FragmentContactPreferencesBinding::inflate) {

    private val viewModel: ContactPreferencesViewModel by viewModels()

    override val screenName = "contact_preferences"
    override val safeThemeOverride = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        binding.toolbar.setNavigationOnClickListener {
            // Only navigate up while this fragment is still the current destination
            val controller = findNavController()
            // The name comes from either a fragment or a dialog destination, otherwise null, so
            // after an earlier navigateUp has moved on, the names differ and the click does
            // nothing.
            val currentClassName = (controller.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
            if (this::class.java.name == currentClassName) {
                findNavController().navigateUp()
            }
        }

        // Bound to the view lifecycle, so errors stop showing once the view is destroyed, and the
        // context check skips the dialog while detached.
        viewModel.error.observe(viewLifecycleOwner, {
            context?.let { ctx ->
                BlinkCloudErrorDialog.create(ctx, it).show()
            }
        })

        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch{
            binding.contactPreferencesOptInHintCell.setTextWithUrls(
              R.string.contact_preferences_hint_text,
              UrlKey.TERMS_OF_SERVICE, UrlKey.PRIVACY_POLICY
            )
        }
    }
}
