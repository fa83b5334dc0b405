/*
 * Shows the crane mounting-plate onboarding step as a Compose screen inside a Hilt fragment and
 * turns its buttons into navigation. On first composition it reports the step to the shared
 * onboarding view model. A saveable flag shows a cancel dialog, whose leave action exits the
 * onboarding graph. Forward, back and exit all pass through one guard that compares the current
 * destination's class name with this fragment's, so a second tap after navigation has begun does
 * nothing.
 */
package com.talnonex.blink.device.onboard.camera.crane

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.common.device.module.camera.crane.SecureMountingPlateCrane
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
class SecureMountingPlateFragment : Hilt_SecureMountingPlateFragment(), ModularOnboarding<EmptyData, MountCraneModule> {
    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    override val screenName = "secure_mounting_plate_crane"

    @Composable
    override fun ComposeContent() {
        // Keyed on Unit, the tracking call runs once each time the screen enters composition, not
        // on every recomposition.
        LaunchedEffect(Unit) {
            deviceOnboardingViewModel.trackOnboardingStep(screenName)
        }
        // Saveable state keeps an open cancel dialog open after a configuration change.
        var showCancelDialog by rememberSaveable() {
            mutableStateOf(false)
        }
        if (showCancelDialog) {
            CancelOnboardingDialog(onLeaveClick = { navigateExit() },
                onStayClick = { showCancelDialog = false },
                tag = "CancelOnboardingDialog:$screenName")
        }
        OnboardingScreen(
            resources = SecureMountingPlateCrane,
            screenName = screenName,
            onPrimaryClick = ::navigateToNextScreen,
            onBackClick = ::navigateBack,
            onCancelClick = { showCancelDialog = true }
        )
    }

    // Runs the navigation only while this fragment is still the current destination.
    private inline fun navigateIfCurrent(action: NavController.() -> Unit) {
        val controller = findNavController()
        // A destination that is neither a fragment nor a dialog yields null, which never equals a
        // class name, so no navigation happens.
        val currentClassName = (controller.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
        if (javaClass.name == currentClassName) {
            findNavController().action()
        }
    }

    private fun navigateExit() {
        navigateIfCurrent { navigate(DeviceOnboardingNavGraphDirections.exit()) }
    }

    private fun navigateToNextScreen() {
        // Forward always goes to the twist mounting-plate step.
        navigateIfCurrent { navigate(SecureMountingPlateFragmentDirections.navigateToTwistMountingPlate()) }
    }

    private fun navigateBack() {
        navigateIfCurrent { navigateUp() }
    }

    @SafeXPreview
    @Composable
    @Suppress("UNUSED")
    private fun Preview() {
        // The preview passes no click handlers.
        BlinkTheme {
            OnboardingScreen(
                resources = SecureMountingPlateCrane,
                screenName = screenName
            )
        }
    }

}
