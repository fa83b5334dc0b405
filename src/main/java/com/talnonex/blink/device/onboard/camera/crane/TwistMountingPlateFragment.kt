/*
 * Shows the crane twist-mounting-plate onboarding step as a Compose screen and turns its buttons
 * into navigation actions. On first composition the step is reported to the shared onboarding view
 * model under screenName. Primary and secondary clicks lead to two different camera-attaching
 * destinations, back navigates up, and cancel opens a confirmation dialog whose leave choice exits
 * the onboarding graph. Every navigation goes through ifCurrentDestination, so a click that
 * arrives after this fragment stopped being the current destination does nothing.
 */
package com.talnonex.blink.device.onboard.camera.crane

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.common.device.module.camera.crane.TwistMountingPlateCrane
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.CancelOnboardingDialog
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.EmptyData
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.MountCraneModule
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.quarolor.android.safex.base.SafeXPreview

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TwistMountingPlateFragment : Hilt_TwistMountingPlateFragment(), ModularOnboarding<EmptyData, MountCraneModule> {

    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()
    /**
     * The same string names the tracked step and suffixes the cancel dialog's tag.
     */
    override val screenName = "twist_mounting_plate_crane"

    @Composable
    override fun ComposeContent() {
        // Keyed on Unit, so tracking runs once when the content enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            deviceOnboardingViewModel.trackOnboardingStep(screenName)
        }
        // Saveable, so an open cancel dialog is still shown after a configuration change.
        var showDialog by rememberSaveable { mutableStateOf(false) }

        // Stay only hides the dialog; leave exits the whole onboarding graph.
        if (showDialog) CancelOnboardingDialog(
            onLeaveClick = {
                ifCurrentDestination {
                    navigate(DeviceOnboardingNavGraphDirections.exit())
                }
            },
            onStayClick = { showDialog = false },
            tag = "CancelOnboardingDialog:$screenName",
        )

        OnboardingScreen(
            resources = TwistMountingPlateCrane,
            screenName = screenName,
            onPrimaryClick = {
                ifCurrentDestination {
                    navigate(TwistMountingPlateFragmentDirections.navigateToAttachingCamera())
                }
            },
            onSecondaryClick = {
                ifCurrentDestination {
                    navigate(TwistMountingPlateFragmentDirections.navigateToAttachingCameraCeiling())
                }
            },
            onBackClick = {
                ifCurrentDestination {
                    navigateUp()
                }
            },
            onCancelClick = { showDialog = true },
        )
    }

    /**
     * Passes no click handlers, so it depends on OnboardingScreen accepting the call without them.
     */
    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            OnboardingScreen(resources = TwistMountingPlateCrane, screenName = screenName)
        }
    }
}

// Runs the navigation action only while this fragment is the current destination.
private inline fun Fragment.ifCurrentDestination(action: NavController.() -> Unit) {
    val fragmentClassName = javaClass.name
    val navController = findNavController()
    // Dialog destinations use a different Destination type, so both are tried; any other type
    // yields null, which never equals a class name, so the action is skipped.
    val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
    // A quick double tap navigates once: after the first tap the current destination is the next
    // fragment, so the names differ on the second.
    if (fragmentClassName == currentClassName) {
        findNavController().action()
    }
}
