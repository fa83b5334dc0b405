package com.talnonex.blink.settings.access

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.quarolor.android.safex.base.SafeXPreview

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareAccessInfoFragment : Hilt_ShareAccessInfoFragment() {
    override val screenName = "share_your_access"

    @Composable
    override fun ComposeContent() {
        // Both callbacks first read the class name of the current destination, which may be a
        // fragment or a dialog destination. Any other destination type gives null, so nothing
        // navigates.
        Screen(
            onBackButtonClicked = {
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                // Only navigate while this fragment is still the current destination
                if (javaClass.name == currentClassName) {
                    findNavController().navigateUp()
                }
            },
            onNextButtonClick = {
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                // Only navigate while this fragment is still the current destination
                if (javaClass.name == currentClassName) {
                    // A second tap after navigating would run this action from the new
                    // destination. Navigation throws there because that destination does not have
                    // the action.
                    findNavController().navigate(ShareAccessInfoFragmentDirections.navigateToShareAccessEmailFragment())
                }
            }
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            Screen()
        }
    }

    companion object
}
