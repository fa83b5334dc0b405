/*
 * Shows the doorbell wiring step for capping wires inside the device onboarding flow, built in
 * Compose. Screen resources come from the shared onboarding view model under the WIRING_CAP_WIRES
 * key. The primary button moves forward to the switch power on step, back goes up, and cancel
 * opens a confirmation dialog. That dialog's primary button returns through onPrimaryButtonClick,
 * which exits the onboarding graph. Every navigation is guarded by isCurrentDestination.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.common.device.module.DoorbellMountingScreenKey
import com.talnonex.blink.common.device.module.camera.viceroy.WiringCapWiresViceroy
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.MountData
import com.talnonex.blink.device.onboard.MountModule
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.talnonex.blink.device.onboard.onCancelOnboardingDialog
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * Mount Fragment responsible for presenting information on how to cap the wires.
 */
@AndroidEntryPoint
class WiringCapWiresFragment : Hilt_WiringCapWiresFragment(), ModularOnboarding<MountData, MountModule>,
    OnPrimaryButtonClickListener {

    override val deviceOnboardingViewModel by deviceOnboardingViewModel()

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            // The preview renders fixed WiringCapWiresViceroy content instead of the view model's
            // flow, so it needs no running onboarding state.
            OnboardingScreen(WiringCapWiresViceroy, screenName)
        }
    }

    override val screenName: String = "wiring_cap_wires"

    // Navigation only happens while this fragment is still the current destination.
    private fun isCurrentDestination(): Boolean {
        val navController = findNavController()
        // Both fragment and dialog destinations are checked; if the current destination is
        // neither, the name is null and the comparison below returns false.
        val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        return javaClass.name == currentClassName
    }

    @Composable
    override fun ComposeContent() {
        // The remembered lambdas below keep one callback instance across recompositions.
        OnboardingScreen(
            resources = deviceOnboardingViewModel
                .onboardingResources(DoorbellMountingScreenKey.WIRING_CAP_WIRES)
                .collectAsStateWithLifecycle(initialValue = null).value,
            screenName = screenName,
            onPrimaryClick = remember {
                {
                    // A second tap after navigation has started finds another destination current
                    // and does nothing.
                    if (isCurrentDestination()) {
                        findNavController().navigate(WiringCapWiresFragmentDirections.navigateToWiringSwitchPowerOn(false))
                    }
                }
            },
            onBackClick = remember {
                {
                    if (isCurrentDestination()) {
                        findNavController().navigateUp()
                    }
                }
            },
            onCancelClick = remember { { onCancelOnboardingDialog().show(childFragmentManager) } }
        )
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Only dialog id 0 is handled, by leaving the whole onboarding graph; any other id is
        // ignored.
        when (dialogId) {
            0 -> {
                if (isCurrentDestination()) {
                    findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
                }
            }
        }
    }
}
