/*
 * Shows the shared-access information screen inside a Hilt-injected fragment, and wires both its
 * close action and its OK button to leaving the screen. Each callback first compares this class's
 * name with the nav controller's current destination. It reads that name from whichever
 * destination type applies, fragment or dialog, and navigates up only on a match.
 */
package com.talnonex.blink.settings.access

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.quarolor.android.safex.base.SafeXPreview

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccessReceivedInfoFragment : Hilt_AccessReceivedInfoFragment() {

    override val screenName = "access_received_info"

    @Composable
    override fun ComposeContent() {
        Screen(

            // Navigate up only while this fragment is the current destination
            onBackPress = {
                val thisFragment = this
                if (javaClass.name == ((findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className)) {
                    // After one navigateUp the current destination changes, so a repeated tap
                    // fails the check and does nothing.
                    thisFragment?.findNavController()?.navigateUp()
                }
            },

            onOkPress = {
                val thisFragment = this
                if (javaClass.name == ((findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className)) {
                    // OK runs the same check and navigates up in the same way as back.
                    thisFragment?.findNavController()?.navigateUp()
                }
            },
        )
    }

    /**
     * Renders the screen with its default no-op callbacks inside BlinkTheme.
     */
    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            Screen()
        }
    }

    /**
     * Left empty so that Screen can be declared as an extension on it and called unqualified from
     * the fragment.
     */
    companion object
}
