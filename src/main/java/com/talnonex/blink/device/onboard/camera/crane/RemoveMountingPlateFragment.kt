/*
 * Shows the onboarding step for removing the crane's mounting plate as a Compose screen inside a
 * Hilt fragment. On entry it reports the step to the shared onboarding view model, then draws
 * OnboardingScreen with the RemoveMountingPlateCrane resources. The primary button moves on to the
 * secure-mounting-plate step, back pops the stack, and cancel opens a confirmation dialog whose
 * leave button exits the onboarding graph. All three navigations pass through
 * navigateIfCurrentDestination, which drops them once this fragment is no longer the current
 * destination.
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
import com.talnonex.blink.common.device.module.camera.crane.RemoveMountingPlateCrane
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
class RemoveMountingPlateFragment : Hilt_RemoveMountingPlateFragment(), ModularOnboarding<EmptyData, MountCraneModule> {

    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    override val screenName: String = "remove_mounting_plate_crane"

    @Composable
    override fun ComposeContent() {
        // Keyed on Unit, so the step is tracked when the screen enters composition, not again on
        // each recomposition.
        LaunchedEffect(Unit) {
            deviceOnboardingViewModel.trackOnboardingStep(screenName)
        }
        // Saveable state keeps the cancel dialog open across configuration changes.
        var showCancelDialog by rememberSaveable { mutableStateOf(false) }

        if (showCancelDialog) {
            CancelOnboardingDialog(
                onLeaveClick = {
                    navigateIfCurrentDestination { navigate(DeviceOnboardingNavGraphDirections.exit()) }
                },
                onStayClick = { showCancelDialog = false },
                tag = "CancelOnboardingDialog:$screenName",
            )
        }

        OnboardingScreen(
            resources = RemoveMountingPlateCrane,
            screenName = screenName,
            onPrimaryClick = {
                navigateIfCurrentDestination {
                    navigate(RemoveMountingPlateFragmentDirections.navigateToSecureMountingPlate())
                }
            },
            onBackClick = {
                navigateIfCurrentDestination { navigateUp() }
            },
            onCancelClick = {
                showCancelDialog = true
            }
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            OnboardingScreen(RemoveMountingPlateCrane, screenName = screenName)
        }
    }
}

// Runs the navigation only while this fragment is still the current destination.
private inline fun Fragment.navigateIfCurrentDestination(action: NavController.() -> Unit) {
    val navController = findNavController()
    // Only fragment and dialog destinations carry a class name; for any other destination type
    // this stays null, the check below fails and no navigation runs.
    val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
    // Compares against this fragment's runtime class, so a second tap that arrives after the first
    // navigation has already changed the destination does nothing.
    if (javaClass.name == currentClassName) {
        findNavController().action()
    }
}
