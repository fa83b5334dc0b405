/*
 * Shows one doorbell-mounting onboarding step whose content and next destination depend on whether
 * the shared mount state says wiring is used. ComposeContent reads the mount state, loads
 * resources for the matching screen key and sets up the primary, back and cancel actions.
 * Navigation from these actions runs only while this fragment is the current destination. A
 * dialog's primary button can exit onboarding.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DoorbellMountingScreenKey
import com.talnonex.blink.common.device.module.camera.viceroy.WedgeCornerScrewWithoutWiringViceroy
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
class WedgeCornerScrewFragment : Hilt_WedgeCornerScrewFragment(), ModularOnboarding<MountData, MountModule>, OnPrimaryButtonClickListener {
    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()
    override val screenName: String = "wedge_corner_screw"

    /**
     * Scoped to the mount_doorbell_nav_graph back stack entry, so this instance and its isWiring
     * state are shared with other fragments in that graph.
     */
    private val mountViewModel: MountDoorbellViewModel by hiltNavGraphViewModels(R.id.mount_doorbell_nav_graph)
    private val args: WedgeCornerScrewFragmentArgs by navArgs()

    @Composable
    override fun ComposeContent() {
        val state by mountViewModel.state.collectAsStateWithLifecycle()
        val isWiring = state.isWiring
        // The same isWiring value picks both this resource key and the destination in
        // determineNavDestination, so the screen content and the next step stay matched.
        val key = if (isWiring) {
            DoorbellMountingScreenKey.WEDGE_CORNER_SCREW_WITH_WIRING
        } else {
            DoorbellMountingScreenKey.WEDGE_CORNER_SCREW_WITHOUT_WIRING
        }
        // Starts as null until the flow emits, so OnboardingScreen gets null resources on first
        // composition.
        val data by deviceOnboardingViewModel.onboardingResources(key).collectAsStateWithLifecycle(null)
        // A second tap after navigation has already changed the current destination fails the
        // ifOnScreen check and is ignored.
        val onNextButtonClick = { ifOnScreen { findNavController().navigate(determineNavDestination(isWiring)) } }
        val onBackButtonClick = { ifOnScreen { findNavController().navigateUp() } }
        val onCancelButtonClicked = { onCancelOnboardingDialog().show(childFragmentManager) }

        OnboardingScreen(
            resources = data,
            screenName = screenName,
            onPrimaryClick = onNextButtonClick,
            onBackClick = onBackButtonClick,
            onCancelClick = onCancelButtonClicked,
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            OnboardingScreen(resources = WedgeCornerScrewWithoutWiringViceroy, screenName = screenName)
        }
    }

    /**
     * With wiring, the wire-connection step gets a fixed true argument; otherwise the back-plate
     * attach step receives the replacingDoorbellNoChime flag passed into this fragment.
     */
    private fun determineNavDestination(isWiring: Boolean): NavDirections {
        return if (isWiring) {
            WedgeCornerScrewFragmentDirections.navigateToBackPlateConnectWires(true)
        } else {
            WedgeCornerScrewFragmentDirections.navigateToWedgeCornerBackPlateAttach(args.replacingDoorbellNoChime)
        }
    }

    // Runs the action only while this fragment is the current navigation destination.
    private inline fun ifOnScreen(action: () -> Unit) {
        val navController = findNavController()
        // Checks fragment destinations first, then dialog ones; any other destination type gives
        // null, which never equals javaClass.name, so the action is skipped.
        val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        if (javaClass.name == currentClassName) {
            action()
        }
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            // Only dialog id 0 is handled; other ids do nothing, and exit is also skipped if this
            // fragment is no longer current.
            LEAVE_PROMPT_DIALOG_ID -> ifOnScreen {
                findNavController().navigate(
                    DeviceOnboardingNavGraphDirections.exit()
                )
            }
        }
    }

    companion object {
        private const val LEAVE_PROMPT_DIALOG_ID = 0
    }
}
