/*
 * Shows the doorbell-mounting step that asks the user to turn off power, with screen content
 * loaded from the shared onboarding view model for the WIRING_TURN_OFF_POWER key. Primary and back
 * taps move forward or up only while this fragment is still the current destination, so a tap that
 * arrives after navigation has started does nothing. Cancel opens a dialog, and that dialog's
 * primary button leaves the onboarding graph through onPrimaryButtonClick.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.common.device.module.DoorbellMountingScreenKey
import com.talnonex.blink.common.device.module.camera.viceroy.WiringTurnOffPowerViceroy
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
class WiringTurnOffPowerFragment :
    Hilt_WiringTurnOffPowerFragment(),
    ModularOnboarding<MountData, MountModule>,
    OnPrimaryButtonClickListener {

    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    /**
     * Passed to OnboardingScreen both at runtime and in the preview.
     */
    override val screenName: String = "wiring_turn_off_power"

    @Composable
    override fun ComposeContent() {
        val screenKey = DoorbellMountingScreenKey.WIRING_TURN_OFF_POWER
        // Starts as null until the view model's flow emits, so the first composition renders
        // OnboardingScreen without resources.
        val viceroy = deviceOnboardingViewModel.onboardingResources(screenKey).collectAsStateWithLifecycle(initialValue = null).value
        OnboardingScreen(
            resources = viceroy,
            screenName = screenName,
            onPrimaryClick = {
                if (isCurrentDestination()) {
                    findNavController().navigate(
                        WiringTurnOffPowerFragmentDirections.navigateToWiringRemoveOldDoorbell(),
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
            // The preview uses the fixed WiringTurnOffPowerViceroy resources instead of the view
            // model flow.
            OnboardingScreen(screenName = screenName, resources = WiringTurnOffPowerViceroy)
        }
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Only dialog id 0 is acted on, and any other id is ignored.
        when (dialogId) {
            0 -> if (isCurrentDestination()) {
                findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
            }
        }
    }

    // Only navigate while this fragment is still the nav controller's current destination.
    private fun Fragment.isCurrentDestination(): Boolean {
        val navController = findNavController()
        // Takes the class name from a fragment or dialog destination. Any other destination type
        // yields null, so the comparison fails and navigation is skipped.
        val currentClassName =
            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        return javaClass.name == currentClassName
    }
}
