/*
 * Screen that is shown after a subscription upgrade and can be cancelled when it has a dialog. The
 * toolbar navigation and the feature button both navigate up, but only while the navigation
 * controller's current destination is this fragment's own class.
 */
package com.talnonex.blink.common.subscription

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

import com.talnonex.blink.apphome.ui.popup.ClipListPopupFragment
import com.talnonex.blink.databinding.FragmentSubscriptionUpgradedBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionUpgradeFragment :
    Hilt_SubscriptionUpgradeFragment(FragmentSubscriptionUpgradedBinding::inflate), ClipListPopupFragment {

    override val screenName: String = "subscription_upgraded"

    override val safeThemeOverride: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when the screen is shown as a plain fragment, and then this call does
        // nothing.
        dialog?.setCancelable(true)
        binding.toolbar.setNavigationOnClickListener {
            // Only navigate up while this fragment is still the current destination
            val fragment: Fragment = this@SubscriptionUpgradeFragment
            val navController = fragment.findNavController()
            // The class name is read from either a fragment or a dialog destination; any other
            // destination gives null, which never matches.
            val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
            // After the first navigateUp the current destination changes, so a second click does
            // nothing instead of popping another screen.
            if (fragment.javaClass.name == currentClassName) {
                fragment.findNavController().navigateUp()
            }
        }

        // Repeats the toolbar's destination check before navigating up.
        binding.subscriptionFeatureButton.setOnClickListener {
            // Only navigate up while this fragment is still the current destination
            val fragment: Fragment = this@SubscriptionUpgradeFragment
            val navController = fragment.findNavController()
            val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
            if (fragment.javaClass.name == currentClassName) {
                fragment.findNavController().navigateUp()
            }
        }
    }

}
