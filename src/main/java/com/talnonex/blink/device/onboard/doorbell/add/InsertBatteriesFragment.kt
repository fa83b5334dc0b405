/*
 * Shows the insert-batteries step of doorbell onboarding by rendering OnboardingScreen with
 * resources that the shared DeviceOnboardingViewModel supplies for
 * DoorbellAddingScreenKey.INSERT_BATTERIES. Continue moves to the wait-until-LED-red step, back
 * pops the stack, and cancel opens a dialog in this fragment's child fragment manager. A
 * primary-button click with dialog id 0 exits the onboarding graph. Each navigation first checks
 * that this fragment is still the current destination, so repeated taps made after navigation has
 * started do nothing.
 */
package com.talnonex.blink.device.onboard.doorbell.add

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.DoorbellAddingScreenKey
import com.talnonex.blink.common.device.module.camera.viceroy.InsertBatteriesViceroy
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.AddDoorbellModule
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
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
class InsertBatteriesFragment: Hilt_InsertBatteriesFragment(), ModularOnboarding<AddDoorbellData, AddDoorbellModule>, OnPrimaryButtonClickListener {

    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    @Inject
    lateinit var deviceModules: DeviceModules

    override val screenName: String = "insert_batteries"

    @Composable
    override fun ComposeContent() {
        // Starts as null until the view model's flow emits, so OnboardingScreen must cope with
        // null resources on its first composition.
        val onboardingResources by deviceOnboardingViewModel.onboardingResources(
            screenKey = DoorbellAddingScreenKey.INSERT_BATTERIES
        ).collectAsStateWithLifecycle(initialValue = null)
        val screenName = screenName

        // Keyed on the fragment instance, so recompositions reuse the same lambda instead of
        // passing OnboardingScreen a new callback each time.
        val onContinue = remember(this) {
            {
                val navController = findNavController()
                // After a first tap has navigated, the current destination is no longer this
                // fragment, so a second tap is ignored rather than firing the action from the
                // wrong destination.
                if (navController.isShowing(this)) {
                    navController.navigate(InsertBatteriesFragmentDirections.navigateToWaitUntilLedRed())
                }
            }
        }

        val onBack = remember(this) {
            {
                val navController = findNavController()
                if (navController.isShowing(this)) {
                    navController.navigateUp()
                }
            }
        }
        // The dialog is hosted by this fragment's child fragment manager, not the activity's.
        val onCancel = remember(this) { { onCancelOnboardingDialog().show(childFragmentManager) } }

        OnboardingScreen(
            resources = onboardingResources,
            screenName = screenName,
            onPrimaryClick = onContinue,
            onBackClick = onBack,
            onCancelClick = onCancel,
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() = BlinkTheme {
        // The preview uses the static InsertBatteriesViceroy resources and passes no click
        // handlers.
        OnboardingScreen(
            resources = InsertBatteriesViceroy,
            screenName = screenName,
        )
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Any dialog id other than 0 is ignored.
        when (dialogId) {
            0 -> {
                val navController = findNavController()
                if (navController.isShowing(this)) {
                    navController.navigate(DeviceOnboardingNavGraphDirections.exit())
                }
            }
        }
    }

    // True when the current destination (fragment or dialog) is the given fragment's class.
    private fun NavController.isShowing(fragment: Fragment): Boolean {
        // Destinations that are neither fragments nor dialogs give null here, so the class-name
        // comparison returns false.
        val currentClassName = (currentDestination as? FragmentNavigator.Destination)?.className
            ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
        return fragment.javaClass.name == currentClassName
    }
}
