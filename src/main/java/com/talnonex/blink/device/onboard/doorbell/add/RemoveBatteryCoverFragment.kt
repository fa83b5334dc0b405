/*
 * Shows the doorbell onboarding step for removing the battery cover by rendering the shared
 * onboarding screen from resources that the onboarding view model streams. A primary click moves
 * on to inserting batteries, and back pops the stack. Cancel opens a confirmation dialog in the
 * child fragment manager, and the dialog's primary button comes back through onPrimaryButtonClick.
 * Every navigation passes through a guard that checks this fragment is still the current
 * destination.
 */
package com.talnonex.blink.device.onboard.doorbell.add

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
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
import com.talnonex.blink.device.onboard.AddDoorbellModule
import com.talnonex.blink.device.onboard.AddDoorbellData
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.talnonex.blink.device.onboard.onCancelOnboardingDialog
import com.quarolor.android.safe.feedback.dialog.OnPrimaryButtonClickListener
import com.quarolor.android.safex.base.SafeXPreview
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class RemoveBatteryCoverFragment : Hilt_RemoveBatteryCoverFragment(),
    ModularOnboarding<AddDoorbellData, AddDoorbellModule>,
    OnPrimaryButtonClickListener {

    @Inject
    lateinit var deviceModules: DeviceModules

    override val screenName: String = "remove_battery_cover"

    override val deviceOnboardingViewModel by deviceOnboardingViewModel()

    @Composable
    override fun ComposeContent() {
        // Resources are looked up by this screen's key. Collecting them with a null initial value
        // lets the screen compose before the first emission, and collection pauses while the
        // lifecycle is below STARTED.
        val viceroy = deviceOnboardingViewModel.onboardingResources(DoorbellAddingScreenKey.REMOVE_BATTERY_COVER)
        OnboardingScreen(
            resources = viceroy.collectAsStateWithLifecycle(initialValue = null).value,
            screenName = screenName,
            onPrimaryClick = {
                ifCurrentDestination { controller ->
                    controller.navigate(RemoveBatteryCoverFragmentDirections.navigateToInsertBatteries())
                }
            },
            onBackClick = {
                ifCurrentDestination { controller ->
                    controller.navigateUp()
                }
            },
            onCancelClick = {
                onCancelOnboardingDialog().show(childFragmentManager)
            }
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() = BlinkTheme {
        // The preview passes static resources and no click handlers, so it needs no injected view
        // model.
        OnboardingScreen(
            resources = RemoveBatteryCoverViceroy,
            screenName = screenName
        )
    }

    /**
     * Dialog results arrive here because the fragment implements the listener, so dialogs shown in
     * the child fragment manager can report their primary clicks.
     */
    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Only dialog id 0 leads to exiting the onboarding graph; any other id is ignored.
        when (dialogId) {
            0 -> {
                ifCurrentDestination { controller ->
                    controller.navigate(DeviceOnboardingNavGraphDirections.exit())
                }
            }
        }
    }

}

// Runs the navigation only while this fragment is still the current destination,
// so repeated clicks cannot navigate from a screen that has already been left.
private inline fun Fragment.ifCurrentDestination(action: (NavController) -> Unit) {
    // javaClass is the runtime class, so its name must equal the className registered for this
    // destination.
    val name = javaClass.name
    val controller = findNavController()
    // Both fragment and dialog destinations carry a className. Any other destination type gives
    // null, which never matches, so the action is skipped.
    val currentClassName = (controller.currentDestination as? FragmentNavigator.Destination)?.className
        ?: (controller.currentDestination as? DialogFragmentNavigator.Destination)?.className
    if (name == currentClassName) {
        action(controller)
    }
}
