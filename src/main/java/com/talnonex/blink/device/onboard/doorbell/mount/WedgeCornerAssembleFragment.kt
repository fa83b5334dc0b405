/*
 * A doorbell-mounting onboarding step that shows a Compose onboarding screen filled with resources
 * for the wedge corner assemble key and maps its buttons to navigation. The secondary button moves
 * forward to the wedge corner screw step and passes on the replacingDoorbellNoChime argument, back
 * navigates up, and cancel opens a cancel-onboarding dialog. A primary-button callback with dialog
 * id 0 exits the onboarding graph. Every navigation call first checks that this fragment is still
 * the controller's current destination, so taps that arrive after a transition do nothing.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.common.device.module.DoorbellMountingScreenKey
import com.talnonex.blink.common.device.module.camera.viceroy.WedgeCornerAssembleViceroy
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
class WedgeCornerAssembleFragment : Hilt_WedgeCornerAssembleFragment(),
    ModularOnboarding<MountData, MountModule>,
    OnPrimaryButtonClickListener {

    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    /**
     * The same name goes to OnboardingScreen in both the live content and the preview.
     */
    override val screenName: String = "wedge_corner_assemble"

    private val args: WedgeCornerAssembleFragmentArgs by navArgs()

    @Composable
    override fun ComposeContent() {
        // The resources start as null until the view model's flow emits, and collection follows
        // the fragment's lifecycle.
        OnboardingScreen(
            resources = deviceOnboardingViewModel.onboardingResources(DoorbellMountingScreenKey.WEDGE_CORNER_ASSEMBLE)
                .collectAsStateWithLifecycle(initialValue = null).value,
            screenName = screenName,
            onSecondaryClick = {
                navigateTo(
                    WedgeCornerAssembleFragmentDirections.navigateToWedgeCornerScrew(
                        args.replacingDoorbellNoChime
                    )
                )
            },
            onBackClick = {
                navigateBack()
            },
            onCancelClick = { onCancelOnboardingDialog().show(childFragmentManager) }
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            // The preview uses the fixed WedgeCornerAssembleViceroy resources instead of the view
            // model and passes no click handlers.
            OnboardingScreen(
                resources = WedgeCornerAssembleViceroy,
                screenName = screenName
            )
        }
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Only dialog id 0 leads to exit, and callbacks with any other id are ignored.
        if (dialogId == 0) {
            navigateTo(
                DeviceOnboardingNavGraphDirections.exit()
            )
        }
    }

    // Only navigate while this fragment is still the nav controller's current destination.
    private fun isCurrentDestination(): Boolean {
        val name = javaClass.name
        val navController = findNavController()
        // A fragment destination is checked first, then a dialog destination, and any other
        // destination type yields null.
        val currentClassName =
            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // A null class name never equals this fragment's fully qualified name, so navigation is
        // skipped in that case.
        return name == currentClassName
    }

    private fun navigateTo(directions: NavDirections) {
        if (isCurrentDestination()) {
            findNavController().navigate(directions)
        }
    }

    private fun navigateBack() {
        if (isCurrentDestination()) {
            findNavController().navigateUp()
        }
    }
}
