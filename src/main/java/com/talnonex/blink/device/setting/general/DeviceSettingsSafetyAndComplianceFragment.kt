/*
 * Hilt fragment that shows the safety and compliance screen in Compose and calls navigateUp when
 * its back button is pressed.
 */
package com.talnonex.blink.device.setting.general

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeviceSettingsSafetyAndComplianceFragment : Hilt_DeviceSettingsSafetyAndComplianceFragment() {

    /**
     * Lets the Screen composable be declared as an extension on this companion.
     */
    companion object {}

    override val screenName = "safety_and_compliance"

    @Composable
    override fun ComposeContent() {
        // The ?: binds tighter than ==, so the class name is taken from a fragment destination, or
        // else from a dialog destination, before the comparison.
        Screen(onNavigateUp = {
            // Only navigate up while this fragment is still the current destination
            if (javaClass.name == (findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className
            ) {
                findNavController().navigateUp()
            }
        })
    }
}
