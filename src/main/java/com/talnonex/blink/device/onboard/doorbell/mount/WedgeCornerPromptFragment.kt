/*
 * Shows the wedge-corner mounting prompt in doorbell onboarding and sends the user to the next
 * step they pick. The Compose content loads this screen's resources from the shared onboarding
 * view model and passes them to OnboardingScreen with click handlers. Primary goes to wedge-corner
 * assembly and secondary goes to drilling two holes, both carrying the replacingDoorbellNoChime
 * argument. Back navigates up, and cancel opens a dialog whose primary button leaves the
 * onboarding graph. Each navigation first checks that this fragment is still the current
 * destination.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.common.device.module.DoorbellMountingScreenKey
import com.talnonex.blink.common.device.module.camera.viceroy.WedgeCornerPromptViceroy
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.MountData
import com.talnonex.blink.device.onboard.MountModule
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.talnonex.blink.device.onboard.onCancelOnboardingDialog
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class WedgeCornerPromptFragment : Hilt_WedgeCornerPromptFragment(),
    ModularOnboarding<MountData, MountModule>, OnPrimaryButtonClickListener {

    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()
    override val screenName = "wedge_corner_prompt"
    /**
     * Read lazily from the navigation arguments; replacingDoorbellNoChime is forwarded unchanged
     * to both follow-up screens.
     */
    private val args: WedgeCornerPromptFragmentArgs by navArgs()

    @Composable
    override fun ComposeContent() {
        // The first frame gets null resources until the flow emits, and collection pauses while
        // the lifecycle is below STARTED.
        val onboard = deviceOnboardingViewModel.onboardingResources(
            DoorbellMountingScreenKey.WEDGE_CORNER_PROMPT
        ).collectAsStateWithLifecycle(initialValue = null).value
        OnboardingScreen(
            onboard,
            screenName,
            onPrimaryClick = {
                if (isCurrentDestination()) {
                    findNavController().navigate(
                        WedgeCornerPromptFragmentDirections.navigateToWedgeCornerAssemble(
                            args.replacingDoorbellNoChime
                        )
                    )
                }
            },
            onSecondaryClick = {
                if (isCurrentDestination()) {
                    // Secondary choice skips the wedge and goes straight to drilling, keeping the
                    // same chime flag as the primary path.
                    findNavController().navigate(
                        WedgeCornerPromptFragmentDirections.navigateToDrillTwoHoles(
                            args.replacingDoorbellNoChime
                        )
                    )
                }
            },
            onBackClick = {
                if (isCurrentDestination()) {
                    findNavController().navigateUp()
                }
            },
            onCancelClick = { onCancelOnboardingDialog().show(childFragmentManager) }
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            // The preview uses the static WedgeCornerPromptViceroy content, so it needs no view
            // model.
            OnboardingScreen(WedgeCornerPromptViceroy, screenName)
        }
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Only dialog id 0 exits onboarding; any other id is ignored.
        if (dialogId == 0) {
            if (isCurrentDestination()) {
                findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
            }
        }
    }

    // Guards against navigating twice when this fragment is no longer the current destination.
    private fun Fragment.isCurrentDestination(): Boolean {
        val name = javaClass.name
        val controller = findNavController()
        // If the destination is neither a fragment nor a dialog destination, this is null and the
        // check returns false.
        val destinationClassName =
            (controller.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
        return name == destinationClassName
    }
}
