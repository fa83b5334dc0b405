/*
 * Hosts the shared-access info screen in a Hilt fragment and wires both its close action and its
 * OK button to navigate up. Each callback first checks that the current navigation destination is
 * this fragment's class, so a tap pops the back stack only while this screen is the one shown.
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
class AccessGivenInfoFragment : Hilt_AccessGivenInfoFragment() {
    override val screenName = "access_given_info"

    @Composable
    override fun ComposeContent() {
        Screen(
            onBackPress = { if (this::class.java.name == currentDestinationClassName()) findNavController().navigateUp() },
            onOkPress = { if (this::class.java.name == currentDestinationClassName()) findNavController().navigateUp() },
        )
    }

    // Class name of the current fragment or dialog destination, used to only navigate up from the shown screen.
    private fun currentDestinationClassName(): String? {
        val controller = findNavController()
        // The fragment-destination case is tried first, then the dialog one. Any other destination
        // type gives null, which never equals a class name, so no navigation happens.
        return (controller.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            Screen()
        }
    }

    /**
     * Has no members of its own and serves only as the receiver for the Screen extension.
     */
    companion object
}
