/*
 * Drives the onboarding step where wires are connected to the doorbell back plate, drawn as a
 * Compose screen whose content comes from the shared onboarding view model's resources for one
 * fixed screen key. The primary action moves forward to one of two next steps, chosen by a
 * navigation argument; back pops the stack, and cancel opens a cancel dialog. That dialog's
 * primary button arrives through onPrimaryButtonClick and can exit the whole onboarding graph.
 * Every navigation, except opening the dialog, first checks that this fragment is still the
 * current destination.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.common.device.module.DoorbellMountingScreenKey
import com.talnonex.blink.common.device.module.OnboardingScreenResources
import com.talnonex.blink.common.device.module.camera.viceroy.BackPlateConnectWiresViceroy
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
class BackPlateConnectWiresFragment : Hilt_BackPlateConnectWiresFragment(), ModularOnboarding<MountData, MountModule>,
    OnPrimaryButtonClickListener {

    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    override val screenName: String = "back_plate_connect_wires"

    /**
     * The usingWedgeCorner flag here decides which step follows this one.
     */
    private val args: BackPlateConnectWiresFragmentArgs by navArgs()

    @Composable
    override fun ComposeContent() {
        // The flow starts as null until its first emission, so the screen is first drawn with no
        // resources.
        val resources = deviceOnboardingViewModel
            .onboardingResources(DoorbellMountingScreenKey.BACK_PLATE_CONNECT_WIRES)
            .collectAsStateWithLifecycle(initialValue = null)
        OnboardingScreen(
            resources = resources.value as OnboardingScreenResources?,
            screenName = screenName,
            onPrimaryClick = {
                if (isCurrentDestination()) {
                    findNavController().navigate(determineNavDestination())
                }
            },
            onBackClick = {
                if (isCurrentDestination()) {
                    findNavController().navigateUp()
                }
            },
            onCancelClick = {
                onCancelOnboardingDialog().show(childFragmentManager)
            }
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        // Draws the screen from fixed resources with no click handlers, so it needs no view model
        // or nav controller.
        BlinkTheme {
            OnboardingScreen(
                resources = BackPlateConnectWiresViceroy,
                screenName = screenName,
            )
        }
    }

    // Guards against navigating from a fragment that is no longer the current destination
    private fun isCurrentDestination(): Boolean {
        val controller = findNavController()
        // Reads the class name from a fragment destination, falling back to a dialog destination;
        // any other destination type gives null, which fails the check.
        val currentClassName = (controller.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // A second tap landing after navigation has already started fails this, so no action is
        // issued from a screen that no longer owns it.
        return javaClass.name == currentClassName
    }

    private fun determineNavDestination(): NavDirections {
        // With usingWedgeCorner true the next step is wedge corner back plate attach; with false
        // it is back plate screw wall.
        return if (args.usingWedgeCorner) {
            BackPlateConnectWiresFragmentDirections.navigateToWedgeCornerBackPlateAttach(false)
        } else {
            BackPlateConnectWiresFragmentDirections.navigateToBackPlateScrewWall(false)
        }
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            // Only dialog id 0 leads anywhere, exiting the whole onboarding graph; any other id is
            // ignored.
            0 -> {
                if (isCurrentDestination()) {
                    findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
                }
            }
        }
    }
}
