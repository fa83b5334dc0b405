/*
 * Shows the top-level settings screen: it inflates its layout under a no-action-bar theme, binds
 * the view model to the layout, and turns view model events into navigation and row badges.
 * Section choices from sectionSelected become navigation actions. Two boolean breadcrumb streams
 * add or clear text badges on the account-and-privacy and plans rows. Every observer is tied to
 * the view lifecycle, and a screen view is reported each time the view is created.
 */
package com.talnonex.blink.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.talnonex.blink.R
import com.talnonex.blink.databinding.FragmentSettingsV2Binding
import com.quarolor.android.safe.badge.Badge
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint
class SettingsV2Fragment : Hilt_SettingsV2Fragment(R.layout.fragment_settings_v2) {

    /**
     * The binding is made from the view that onCreateView returns, so it can only be read from
     * onViewCreated onward.
     */
    private val binding by viewBinding(FragmentSettingsV2Binding::bind)
    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout with the no-action-bar theme applied.
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.Blink_Theme_NoActionBar)
        // Inflating through the cloned inflater makes the layout pick up the wrapped theme rather
        // than the theme of the inflater's own context.
        val themedInflater = inflater.cloneInContext(contextThemeWrapper)

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return themedInflater.inflate(R.layout.fragment_settings_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With a lifecycle owner set, data-binding expressions can observe LiveData and stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.sectionSelected.observe(viewLifecycleOwner) { section ->

            if (findNavController().currentDestination?.id == R.id.navigation_settings_v2) {
                // The destination check above runs navigation only while this screen is current.
                // An event that arrives after navigation has already left this screen is ignored,
                // so navigate is not called from a destination that lacks these actions.
                when (section) {
                    SettingsViewModel.SettingsSection.ACCOUNTS_AND_PRIVACY -> {
                        findNavController().navigate(
                            SettingsV2FragmentDirections.navigateToAccountAndPrivacyFragment()
                        )
                    }
                    SettingsViewModel.SettingsSection.PLANS -> {
                        findNavController().navigate(
                            SettingsV2FragmentDirections.navigateToPlansSettingsFragment()
                        )
                    }
                    SettingsViewModel.SettingsSection.DEVICE_AND_SYSTEM_SETTINGS -> {
                        findNavController().navigate(
                            SettingsV2FragmentDirections.navigateToDeviceAndSystemSettingsFragment()
                        )
                    }
                    SettingsViewModel.SettingsSection.NOTIFICATIONS -> {
                        findNavController().navigate(
                            SettingsV2FragmentDirections.navigateToNotificationsFragment()
                        )
                    }
                    SettingsViewModel.SettingsSection.WHATS_NEW -> {
                        findNavController().navigate(
                            SettingsV2FragmentDirections.navigateToWhatsNewFragment()
                        )
                    }
                    SettingsViewModel.SettingsSection.HELP -> {
                        findNavController().navigate(
                            SettingsV2FragmentDirections.navigateToHelpFragment()
                        )
                    }
                    else -> {
                        // Any other section is only logged.
                        Timber.d("$TAG: $section section clicked.")
                    }
                }
            }
        }

        viewModel.accountLinkingBreadcrumb.observe(viewLifecycleOwner) {
            // True gives a badge whose text is upper-cased with Locale.ROOT, so the result does
            // not change with the device language. False gives null, which clears the badge.
            val badge = if (it) {
                Badge(requireContext()).apply {
                    text = resources.getString(R.string.link).uppercase(Locale.ROOT)
                }
            } else {
                null
            }

            binding.accountAndPrivacy.badge = badge
        }

        // Same pattern as above, applied to the plans row.
        viewModel.unattachedPlansBreadcrumb.observe(viewLifecycleOwner) {
            val badge = if (it) {
                Badge(requireContext()).apply {
                    text = resources.getString(R.string.attach).uppercase(Locale.ROOT)
                }
            } else {
                null
            }

            binding.plansAndProducts.badge = badge
        }
        
        // This runs on every onViewCreated, so coming back to the screen from the back stack
        // reports the view again.
        viewModel.trackScreenView()
    }

    private companion object {
        /**
         * Prefix used in the debug log above.
         */
        const val TAG = "SettingsV2Fragment"
    }
}
