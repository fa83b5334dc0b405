/*
 * Drives one device-onboarding step by rendering OnboardingScreen with resources streamed from the
 * shared onboarding view model. ComposeContent collects those resources and wires four callbacks:
 * the secondary action goes to the wiring power-off step, the primary action goes to the wedge
 * corner prompt, back navigates up, and cancel shows the dialog built by onCancelOnboardingDialog.
 * Every navigating callback first checks that this fragment is still the current destination, so a
 * repeated tap after navigation has started does nothing. A primary-button callback with dialog id
 * 0 leaves the onboarding graph.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.common.device.module.DoorbellMountingScreenKey
import com.talnonex.blink.common.device.module.camera.viceroy.MountInPlaceOfExistingPromptViceroy
import com.talnonex.blink.core.ui.theme.BlinkTheme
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
class MountInPlaceOfExistingFragment : Hilt_MountInPlaceOfExistingFragment(),
    ModularOnboarding<MountData, MountModule>,
    OnPrimaryButtonClickListener {
    override val deviceOnboardingViewModel by deviceOnboardingViewModel()

    /**
     * Passed to OnboardingScreen as the screen name in both the live and preview content.
     */
    override val screenName = "mount_in_place_of_existing_prompt"

    @Composable
    override fun ComposeContent() {
        // The flow's initial value is null, so the first composition renders OnboardingScreen with
        // null until resources arrive.
        val mountInPlaceOfExistingViceroy =
            deviceOnboardingViewModel.onboardingResources(
                screenKey = DoorbellMountingScreenKey.MOUNT_IN_PLACE_OF_EXISTING_PROMPT
            ).collectAsStateWithLifecycle(initialValue = null)

        // Each callback is wrapped in remember keyed on this fragment, so the lambda keeps the
        // same identity across recompositions.
        OnboardingScreen(
            mountInPlaceOfExistingViceroy.value,
            screenName = screenName,
            onSecondaryClick = remember(this) {
                {
                    // Navigate only while this fragment is still the current destination
                    val currentDestination = this.findNavController().currentDestination
                    // The destination's className is compared against this fragment's runtime
                    // class name, whether the destination is a plain fragment or a dialog
                    // fragment. Calling navigate from a destination that lacks the action would
                    // throw, which is why the check comes first.
                    if (this.javaClass.name == (currentDestination as? FragmentNavigator.Destination)?.className ||
                        this.javaClass.name == (currentDestination as? DialogFragmentNavigator.Destination)?.className
                    ) {
                        findNavController().navigate(
                            MountInPlaceOfExistingFragmentDirections.navigateToWiringTurnOffPower()
                        )
                    }
                }
            },
            onPrimaryClick = remember(this) {
                {
                    val currentDestination = findNavController().currentDestination
                    if (javaClass.name == (currentDestination as? FragmentNavigator.Destination)?.className ||
                        javaClass.name == (currentDestination as? DialogFragmentNavigator.Destination)?.className
                    ) {
                        // Passes false as the only argument to the wedge corner prompt action.
                        findNavController().navigate(
                            MountInPlaceOfExistingFragmentDirections.navigateToWedgeCornerPrompt(
                                false
                            )
                        )
                    }
                }
            },
            onBackClick = remember(this) {
                {
                    val currentDestination = this.findNavController()?.currentDestination
                    if (this.javaClass.name == (currentDestination as? FragmentNavigator.Destination)?.className ||
                        this.javaClass.name == (currentDestination as? DialogFragmentNavigator.Destination)?.className
                    ) {
                        // Pops back within the navigation stack rather than using an action from
                        // this fragment.
                        findNavController()?.navigateUp()
                    }
                }
            },
            onCancelClick = remember(this) {
                {
                    // Shown in childFragmentManager, so the dialog is scoped to this fragment.
                    onCancelOnboardingDialog().show(childFragmentManager)
                }
            }
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            // Uses the static MountInPlaceOfExistingPromptViceroy instead of the view-model flow,
            // so the preview needs no injected dependencies.
            OnboardingScreen(MountInPlaceOfExistingPromptViceroy, screenName = screenName)
        }
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Only dialog id 0 is handled; any other id is ignored.
        if (dialogId == 0) {
            val currentDestination = findNavController().currentDestination
            if (javaClass.name == (currentDestination as? FragmentNavigator.Destination)?.className ||
                javaClass.name == (currentDestination as? DialogFragmentNavigator.Destination)?.className
            ) {
                // Uses the graph-level exit action, so the same destination check still guards
                // against a double tap.
                findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
            }
        }
    }
}
