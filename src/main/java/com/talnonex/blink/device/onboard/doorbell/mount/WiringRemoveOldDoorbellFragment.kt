/*
 * Shows one doorbell-mounting onboarding step as a Compose screen and turns its primary, back and
 * cancel actions into navigation. The screen's content comes from the shared onboarding view
 * model, keyed to the remove-old-doorbell screen. The mount view model supplies the wiring flag
 * that picks the next step. Each navigation call first checks that this fragment is still the
 * current destination. A primary-button callback with dialog id 0 leaves the whole onboarding
 * graph.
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

import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DoorbellMountingScreenKey
import com.talnonex.blink.common.device.module.camera.viceroy.WiringRemoveOldDoorbellViceroy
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
class WiringRemoveOldDoorbellFragment : Hilt_WiringRemoveOldDoorbellFragment(),
    ModularOnboarding<MountData, MountModule>, OnPrimaryButtonClickListener {
    override val screenName: String = "wiring_remove_old_doorbell"
    /**
     * Scoped to the mount doorbell nav graph, so state set in earlier mount steps is visible here.
     */
    private val mountViewModel: MountDoorbellViewModel by hiltNavGraphViewModels(R.id.mount_doorbell_nav_graph)
    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            OnboardingScreen(resources = WiringRemoveOldDoorbellViceroy, screenName = screenName)
        }
    }

    @Composable
    override fun ComposeContent() {
        val state by mountViewModel.state.collectAsStateWithLifecycle()
        // The click lambda uses the value read during the latest composition, not one read at
        // click time.
        val isWiring = state.isWiring
        // Starts as null until the flow emits, so OnboardingScreen gets null resources at first.
        val resources by deviceOnboardingViewModel.onboardingResources(DoorbellMountingScreenKey.WIRING_REMOVE_OLD_DOORBELL)
            .collectAsStateWithLifecycle(null)
        OnboardingScreen(
            resources = resources,
            screenName = screenName,
            onPrimaryClick = { navigateNext(isWiring) },
            onBackClick = { navigateBack() },
            onCancelClick = { onCancelOnboardingDialog().show(childFragmentManager) },
        )
    }

    // Navigation only happens while this fragment is still the current destination
    private fun isCurrentDestination(): Boolean {
        val controller = findNavController()
        // The current destination may be a fragment or a dialog, so both types are checked; if it
        // is neither, the class name is null and the check fails.
        val currentClassName = (controller.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
        // This stops repeated taps. After the first tap navigates away, a second tap finds another
        // destination and does nothing.
        return javaClass.name == currentClassName
    }

    private fun navigateNext(isWiring: Boolean) {
        if (isCurrentDestination()) {
            val nextDestination = determineNavDestination(isWiring)
            findNavController().navigate(nextDestination)
        }
    }

    private fun determineNavDestination(isWiring: Boolean?): NavDirections {
        // A null value takes the cap-wires branch, as false does; only true goes to the wedge
        // corner prompt, with false as its argument.
        return if (isWiring == true) {
            WiringRemoveOldDoorbellFragmentDirections.navigateToWedgeCornerPrompt(false)
        } else {
            // cap wires
            WiringRemoveOldDoorbellFragmentDirections.navigateToWiringCapWires()
        }
    }

    private fun navigateBack() {
        if (isCurrentDestination()) {
            // Pops back to the previous step in the graph.
            findNavController().navigateUp()
        }
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            // Any other dialog id is ignored.
            0 -> {
                if (isCurrentDestination()) {
                    findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
                }
            }
        }
    }
}
