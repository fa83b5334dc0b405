/*
 * Shows the doorbell-mounting step for attaching the wedge corner back plate, drawing its content
 * in Compose from resources the shared onboarding view model looks up by screen key. The primary
 * click moves on to the place-doorbell step and passes along the replacingDoorbellNoChime
 * argument, back navigates up, and cancel opens a dialog. That dialog's primary button comes back
 * through onPrimaryButtonClick, which exits the onboarding graph. Each navigation runs only while
 * this fragment is still the current destination.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.common.device.module.DoorbellMountingScreenKey
import com.talnonex.blink.common.device.module.camera.viceroy.WedgeCornerBackPlateAttachViceroy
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
class WedgeCornerBackPlateAttachFragment : Hilt_WedgeCornerBackPlateAttachFragment(), ModularOnboarding<MountData, MountModule>, OnPrimaryButtonClickListener {
    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    @Composable
    override fun ComposeContent() {
        // The value is null until the flow first emits, so OnboardingScreen must accept null
        // resources.
        val onboardingResources = deviceOnboardingViewModel.onboardingResources(DoorbellMountingScreenKey.WEDGE_CORNER_BACK_PLATE_ATTACH)
            .collectAsStateWithLifecycle(initialValue = null)
        OnboardingScreen(
            resources = onboardingResources.value,
            screenName = screenName,
            onPrimaryClick = {
                if (this::class.java.name == findNavController().currentDestinationClassName()) {
                    findNavController().navigate(
                        WedgeCornerBackPlateAttachFragmentDirections.navigateToBackPlatePlaceDoorbell(
                            args.replacingDoorbellNoChime
                        )
                    )
                }
            },
            onBackClick = {
                if (this::class.java.name == findNavController().currentDestinationClassName()) {
                    findNavController().navigateUp()
                }
            },
            onCancelClick = {
                onCancelOnboardingDialog().show(childFragmentManager)
            },
        )
    }

    @Suppress("unused")
    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            // No click handlers are passed here, so the preview only renders fixed resources.
            OnboardingScreen(
                resources = WedgeCornerBackPlateAttachViceroy,
                screenName = screenName,
            )
        }
    }

    /**
     * This name is passed to OnboardingScreen in both the live screen and the preview.
     */
    override val screenName: String = "wedge_corner_back_plate_attach"

    private val args: WedgeCornerBackPlateAttachFragmentArgs by navArgs()

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // The exit runs only for dialog id 0, and only while this fragment is still the current
        // destination.
        if (dialogId == 0 && this::class.java.name == findNavController().currentDestinationClassName()) {
            findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
        }
    }

    // Class name of the current destination, whether it is a fragment or a dialog fragment.
    private fun NavController.currentDestinationClassName(): String? =
        (currentDestination as? FragmentNavigator.Destination)?.className
            ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
}
