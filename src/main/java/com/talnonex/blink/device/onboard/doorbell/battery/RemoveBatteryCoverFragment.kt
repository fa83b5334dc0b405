/*
 * Shows the doorbell onboarding step that asks the user to remove the battery cover, drawn with
 * Compose from resources that the shared onboarding view model supplies for the
 * REMOVE_BATTERY_COVER key. The primary button moves on to the insert-batteries step, back
 * navigates up, and cancel shows the cancel-onboarding dialog in the child fragment manager.
 * Through the dialog listener, dialog id 0 exits the whole onboarding graph. All of this
 * navigation passes through ifCurrentDestination, so a callback that fires after the screen has
 * changed does nothing.
 */
package com.talnonex.blink.device.onboard.doorbell.battery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.DoorbellAddingScreenKey
import com.talnonex.blink.common.device.module.camera.viceroy.RemoveBatteryCoverViceroy
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.BatteriesModule
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.EmptyData
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.talnonex.blink.device.onboard.onCancelOnboardingDialog
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class RemoveBatteryCoverFragment : Hilt_RemoveBatteryCoverFragment(), ModularOnboarding<EmptyData, BatteriesModule>, OnPrimaryButtonClickListener {

    @Inject
    lateinit var deviceModules: DeviceModules

    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    override val screenName: String = "remove_battery_cover"

    @Composable
    override fun ComposeContent() {
        // The initial value is null, so the first frames render with null resources until the flow
        // emits, and collection pauses while the lifecycle is below STARTED.
        val resources by deviceOnboardingViewModel
            .onboardingResources(DoorbellAddingScreenKey.REMOVE_BATTERY_COVER)
            .collectAsStateWithLifecycle(initialValue = null)

        OnboardingScreen(
            resources = resources,
            screenName = screenName,
            onPrimaryClick = {
                ifCurrentDestination {
                    it.navigate(RemoveBatteryCoverFragmentDirections.navigateToInsertBatteries())
                }
            },
            onBackClick = { ifCurrentDestination { it.navigateUp() } },
            onCancelClick = { onCancelOnboardingDialog().show(childFragmentManager) }
        )
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Any other dialog id is ignored.
        if (dialogId == 0) {
            ifCurrentDestination { it.navigate(DeviceOnboardingNavGraphDirections.exit()) }
        }
    }

    // Runs the navigation only while this fragment is still the current destination.
    private inline fun ifCurrentDestination(block: (NavController) -> Unit) {
        val navController = findNavController()
        // Both fragment and dialog destinations are checked; any other destination type yields
        // null, the comparison fails, and the block is skipped. Without this guard, a quick double
        // tap could call navigate from a destination lacking the action, which Navigation rejects
        // with an exception.
        val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
        if (javaClass.name == currentClassName) {
            block(findNavController())
        }
    }

    @SafeXPreview
    @Composable
    private fun Preview() = BlinkTheme {
        // Uses the static RemoveBatteryCoverViceroy resources and passes no click handlers, so the
        // preview needs no view model.
        OnboardingScreen(
            resources = RemoveBatteryCoverViceroy,
            screenName = screenName
        )
    }
}
