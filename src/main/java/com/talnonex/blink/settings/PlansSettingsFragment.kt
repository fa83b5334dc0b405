/*
 * Runs the plans settings screen: it hands the view model to the data-binding layout and turns
 * taps into navigation actions or an FAQ link. Every navigate call, including the one driven by
 * the view model's cancel-trial event, first checks that this fragment is still the nav
 * controller's current destination, so a second tap or a late event after leaving the screen does
 * nothing. A breadcrumb flag from the view model adds or removes a badge on the manage-plans row.
 */
package com.talnonex.blink.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.apphome.ui.account.altertrial.AlterTrialAction
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.databinding.FragmentPlansSettingsBinding
import com.talnonex.blink.home.trial.ScreenVariation
import com.quarolor.android.safe.badge.Badge
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlansSettingsFragment :
    Hilt_PlansSettingsFragment<FragmentPlansSettingsBinding>(FragmentPlansSettingsBinding::inflate) {

    private val viewModel: PlansSettingsViewModel by viewModels()

    override val screenName = "blink_plans"

    override val safeThemeOverride = true

    // True when the nav controller's current destination is this fragment (or dialog) class.
    private val isCurrentFragment: Boolean
        get() {
            val controller = findNavController()
            // Fragment destinations are tried first, then dialog destinations; any other
            // destination type, or no destination, yields null, so the comparison below is false.
            val currentClassName =
                (controller.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
            return javaClass.name == currentClassName
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound views read their state straight from the view model through this reference.
        binding.viewModel = viewModel
        // Going back is not guarded by the destination check, unlike the forward navigations
        // below.
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.coveredByTrial.setOnClickListener {
            if (isCurrentFragment) {
                val action = PlansSettingsFragmentDirections.navigateToTrialSummaryFragment(
                    ScreenVariation.TRIAL_BANNER_INFO
                )
                findNavController().navigate(action)
            }
        }
        binding.restartTrialButton.setOnClickListener {
            if (isCurrentFragment) {
                // Tapping restart always opens the alter-trial screen with the renew action, while
                // the cancel path below passes whatever action the view model emits.
                val action = PlansSettingsFragmentDirections.navigateToAlterTrialFragment(
                    AlterTrialAction.RENEW_TRIAL
                )
                findNavController().navigate(action)
            }
        }
        binding.manageBlinkPlans.setOnClickListener {
            if (isCurrentFragment) {
                val action = PlansSettingsFragmentDirections.navigateToManagePlansHostFragment()
                findNavController().navigate(action)
            }
        }
        binding.learnAboutBlinkPlans.setOnClickListener {
            // Opening the FAQ link does not use the nav controller, so it needs no destination
            // check.
            openUrl(UrlKey.SUBSCRIPTION_FAQ)
        }
        binding.linkToAmazonAccount.setOnClickListener {
            if (isCurrentFragment) {
                val action = PlansSettingsFragmentDirections.navigateToAmazonLinkingFragment()
                findNavController().navigate(action)
            }
        }

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // cannot navigate from a dead view.
        viewModel.cancelTrialAction.observe(viewLifecycleOwner) { action ->
            if (isCurrentFragment) {
                val fragmentAction = PlansSettingsFragmentDirections.navigateToAlterTrialFragment(action)
                findNavController().navigate(fragmentAction)
            }
        }

        // True attaches a new badge with the upper-cased attach text; false clears the badge by
        // setting null.
        viewModel.unattachedPlansBreadcrumb.observe(viewLifecycleOwner) { showBreadcrumb ->
            binding.manageBlinkPlans.badge =
                if (showBreadcrumb) Badge(requireContext()).apply {
                    text = resources.getString(R.string.attach).uppercase()
                } else {
                    null
                }
        }
    }
}
