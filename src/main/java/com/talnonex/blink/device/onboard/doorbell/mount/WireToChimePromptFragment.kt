/*
 * Asks during doorbell mounting whether the doorbell is wired to a chime, and stores the answer in
 * two places: the shared onboarding data as toChime and the mount flow state as isWiring. It then
 * moves to the risk-of-shock screen for yes or the mount-in-place screen for no. Every navigation
 * goes through navigateIfCurrent, which acts only while this fragment is the current destination.
 * A second tap after the first navigation has started is therefore dropped.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.DoorbellMountingScreenKey
import com.talnonex.blink.common.device.module.camera.viceroy.WireToChimePromptViceroy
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
class WireToChimePromptFragment : Hilt_WireToChimePromptFragment(), ModularOnboarding<MountData, MountModule>,
    OnPrimaryButtonClickListener {

    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    override val screenName: String = "wire_to_chime_prompt"

    /**
     * Scoped to mount_doorbell_nav_graph, so other destinations in that graph share this instance
     * and see the isWiring value set here.
     */
    private val mountViewModel: MountDoorbellViewModel by hiltNavGraphViewModels(R.id.mount_doorbell_nav_graph)

    @Composable
    override fun ComposeContent() {
        // Until the flow emits, resources is null and OnboardingScreen composes with no content.
        val resources = deviceOnboardingViewModel.onboardingResources(DoorbellMountingScreenKey.WIRE_TO_CHIME_PROMPT)
            .collectAsStateWithLifecycle(initialValue = null).value
        OnboardingScreen(
            resources = resources,
            screenName = screenName,
            onPrimaryClick = {

                deviceOnboardingViewModel.updateOnboardingData<MountData, MountModule> { copy(toChime = true) }
                mountViewModel.updateState { it.copy(isWiring = true) }

                navigateIfCurrent { navigate(WireToChimePromptFragmentDirections.navigateToChimeRiskOfShock()) }
            },
            onSecondaryClick = {

                deviceOnboardingViewModel.updateOnboardingData<MountData, MountModule> { copy(toChime = false) }
                mountViewModel.updateState { it.copy(isWiring = false) }

                navigateIfCurrent { navigate(WireToChimePromptFragmentDirections.navigateToMountInPlaceOfExisting()) }
            },
            onBackClick = {
                // Go back only if the current destination is the same as the class that called navigateUp.
                navigateIfCurrent { this.navigateUp() }
            },
            onCancelClick = {
                onCancelOnboardingDialog().show(childFragmentManager)
            },
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        // Uses the fixed WireToChimePromptViceroy resources and no click handlers.
        BlinkTheme {
            OnboardingScreen(
                resources = WireToChimePromptViceroy,
                screenName = screenName,
            )
        }
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Only dialog id 0 is handled; any other id does nothing.
        when (dialogId) {
            0 -> {
                // Leaves the whole onboarding graph, under the same current-destination check.
                navigateIfCurrent { navigate(DeviceOnboardingNavGraphDirections.exit()) }
            }
        }
    }
}

// Runs the navigation only while this fragment is still the current destination.
private inline fun Fragment.navigateIfCurrent(navigation: NavController.() -> Unit) {
    val navController = findNavController()
    // Covers both fragment and dialog destinations; for any other kind the name is null, which
    // never matches, so nothing runs.
    val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
    // After the primary tap moves to the risk-of-shock screen, a second tap finds a different
    // class name and is ignored.
    if (javaClass.name == currentClassName) {
        findNavController().navigation()
    }
}
