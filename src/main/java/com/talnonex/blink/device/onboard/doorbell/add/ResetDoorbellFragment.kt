/*
 * Shows the reset-doorbell onboarding step as a Compose screen and turns its button taps into
 * navigation. Screen resources come from the onboarding view model as a flow keyed by
 * RESET_DOORBELL. Every navigate or navigateUp call is guarded by isCurrentDestination, so a tap
 * that arrives after this fragment has stopped being the shown destination does nothing. Cancel
 * opens a dialog in the child fragment manager. A primary-button callback with dialog id 0 leaves
 * the onboarding graph.
 */
package com.talnonex.blink.device.onboard.doorbell.add

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.DoorbellAddingScreenKey
import com.talnonex.blink.common.device.module.camera.viceroy.ResetDoorbellViceroy
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.AddDoorbellData
import com.talnonex.blink.device.onboard.AddDoorbellModule
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.talnonex.blink.device.onboard.onCancelOnboardingDialog
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

/**
 * This fragment is to launch instruction for user to reset the doorbell camera
 */
@AndroidEntryPoint
class ResetDoorbellFragment : Hilt_ResetDoorbellFragment(),
    ModularOnboarding<AddDoorbellData, AddDoorbellModule>,
    OnPrimaryButtonClickListener {
    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    @Inject
    lateinit var deviceModules: DeviceModules

    override val screenName = "reset_doorbell"

    @Composable
    override fun ComposeContent() {
        // The flow starts as null, so the first composition passes null resources to
        // OnboardingScreen until the view model emits.
        val onboardingScreenResources by deviceOnboardingViewModel.onboardingResources(
            DoorbellAddingScreenKey.RESET_DOORBELL
        ).collectAsStateWithLifecycle(initialValue = null)
        OnboardingScreen(
            resources = onboardingScreenResources,
            screenName = screenName,
            onPrimaryClick = {
                if (isCurrentDestination()) {
                    findNavController().navigate(ResetDoorbellFragmentDirections.navigateToWaitUntilLedRed())
                }
            },
            onSecondaryClick = {
                if (isCurrentDestination()) {
                    findNavController().navigate(ResetDoorbellFragmentDirections.navigateToCustomerService())
                }
            },
            onBackClick = {
                if (isCurrentDestination()) {
                    findNavController().navigateUp()
                }
            },
            onCancelClick = { onCancelOnboardingDialog().show(childFragmentManager) },
        )
    }

    /**
     * Whether this fragment is the destination currently shown by its nav controller.
     */
    private fun isCurrentDestination(): Boolean {
        val navController = findNavController()
        // Both fragment and dialog destinations are checked. Any other destination type, or no
        // destination, gives null, and the comparison then fails.
        val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // This compares the runtime class name with the destination's declared className.
        // Navigation is allowed only when they match exactly.
        return javaClass.name == currentClassName
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            // The preview uses the fixed ResetDoorbellViceroy resources and sets no click
            // handlers.
            OnboardingScreen(
                resources = ResetDoorbellViceroy,
                screenName = screenName,
            )
        }
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Callbacks with any other dialog id are ignored.
        if (dialogId == 0) {
            // Confirming the cancel dialog leaves the onboarding flow.
            if (isCurrentDestination()) {
                findNavController().navigate(
                    DeviceOnboardingNavGraphDirections.exit()
                )
            }
        }
    }
}
