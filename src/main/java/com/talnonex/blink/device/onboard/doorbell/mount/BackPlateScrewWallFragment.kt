/*
 * Shows the back-plate wall-screw step of doorbell mounting as a Compose screen inside a Hilt
 * fragment. Its text and images come from the shared onboarding view model, looked up by this
 * screen's key. The primary button moves on to placing the doorbell and passes the
 * replacingDoorbellNoChime argument along. Back goes up, and cancel opens the cancel-onboarding
 * dialog, whose primary button leaves onboarding. Every navigation call first checks that this
 * fragment is still the current destination, so a second tap after navigation has begun does
 * nothing.
 */
package com.talnonex.blink.device.onboard.doorbell.mount

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.common.device.module.DoorbellMountingScreenKey
import com.talnonex.blink.common.device.module.camera.viceroy.BackPlateScrewWallViceroy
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
internal class BackPlateScrewWallFragment : Hilt_BackPlateScrewWallFragment(), ModularOnboarding<MountData, MountModule>, OnPrimaryButtonClickListener {

    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    /**
     * Read lazily from the navigation arguments; only replacingDoorbellNoChime is used, and it is
     * forwarded to the next screen.
     */
    private val args by navArgs<BackPlateScrewWallFragmentArgs>()

    @Composable
    override fun ComposeContent() {
        // Starts as null before the first emission, and collection pauses while the lifecycle is
        // below STARTED, so OnboardingScreen must handle null resources.
        val onboardingResources = deviceOnboardingViewModel
            .onboardingResources(DoorbellMountingScreenKey.BACK_PLATE_SCREW_WALL)
            .collectAsStateWithLifecycle(null)
            .value

        OnboardingScreen(
            resources = onboardingResources,
            screenName = screenName,
            onPrimaryClick = {
                // Only navigate while this fragment is still the current destination.
                val navController = findNavController()
                val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) {
                    // Reached only when the current destination, whether a fragment or a dialog
                    // destination, names this class; if it is neither kind, the name is null and
                    // nothing happens.
                    findNavController().navigate(
                        BackPlateScrewWallFragmentDirections.navigateToBackPlatePlaceDoorbell(args.replacingDoorbellNoChime),
                    )
                }
            },
            onBackClick = {
                // Only navigate while this fragment is still the current destination.
                val navController = findNavController()
                val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) {
                    // Uses the same guard as the primary action, so a repeated back tap cannot pop
                    // a second screen.
                    findNavController().navigateUp()
                }
            },
            onCancelClick = {
                onCancelOnboardingDialog().show(childFragmentManager)
            },
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        // The preview uses the static BackPlateScrewWallViceroy resources and no callbacks, so it
        // needs no view model or navigation.
        BlinkTheme {
            OnboardingScreen(
                resources = BackPlateScrewWallViceroy,
                screenName = screenName,
            )
        }
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        // Only dialog id 0 triggers exiting; any other id is ignored.
        when (dialogId) {
            0 -> {
                // Only navigate while this fragment is still the current destination.
                val navController = findNavController()
                val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (javaClass.name == currentClassName) {
                    // The exit action comes from the onboarding graph, so it leaves the whole flow
                    // rather than just this step.
                    findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
                }
            }
        }
    }

    /**
     * Used both as the screen name in composition and in the preview.
     */
    override val screenName: String = "back_plate_screw_wall"
}
