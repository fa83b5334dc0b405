/*
 * Shows the top-level settings list, whose layout is bound to SettingsViewModel. The fragment
 * observes the view model's selected section and turns each value into a navigation action to that
 * section's screen. It also shows a link badge on the account and privacy entry while the view
 * model's account-linking breadcrumb is true, and records a screen view once the view is set up.
 */
package com.talnonex.blink.apphome.ui.settings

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
import timber.log.Timber

@AndroidEntryPoint
class SettingsV2Fragment : Hilt_SettingsV2Fragment(R.layout.fragment_settings_v2) {

    private val binding by viewBinding(FragmentSettingsV2Binding::bind)

    private val viewModel by viewModels<SettingsViewModel>()


    private companion object {
        const val TAG = "SettingsV2Fragment"
    }

    /**
     * Inflates with a cloned inflater themed with Blink_Theme_NoActionBar, so the layout gets that
     * theme whatever the host activity uses; the viewBinding delegate later binds to this returned
     * view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val contextThemeWrapper =
            ContextThemeWrapper(this.activity, R.style.Blink_Theme_NoActionBar)
        return inflater
            .cloneInContext(contextThemeWrapper)
            .inflate(R.layout.fragment_settings_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lifecycle owner lets LiveData used in the layout update while the view lives;
        // observers below also use viewLifecycleOwner so they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        viewModel.sectionSelected.observe(viewLifecycleOwner) {
            when (it) {
                SettingsViewModel.SettingsSection.ACCOUNTS_AND_PRIVACY -> {
                    findNavController().navigate(
                        SettingsV2FragmentDirections.navigateToAccountAndPrivacyFragment()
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
                    // PLANS_AND_PRODUCTS is the one section with no branch above, so selecting it
                    // only writes this debug log.
                    Timber.d("${TAG}: $it section clicked.")
                }
            }
        }

        // One badge is built per view and reused; the observer attaches it when the breadcrumb is
        // true and clears the entry's badge otherwise.
        val linkBadge = Badge(requireContext()).apply {
            text = resources.getString(R.string.link).uppercase()
        }
        viewModel.accountLinkingBreadcrumb.observe(viewLifecycleOwner) {
            binding.accountAndPrivacy.badge = if (it) linkBadge else null
        }

        // Called on every view creation, so returning to this screen from a section records
        // another view.
        viewModel.trackScreenView()
    }
}
