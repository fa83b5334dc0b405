/*
 * Shows the doorbell insert-batteries onboarding step as a Compose screen and routes its button
 * clicks. ComposeContent collects screen resources from the shared DeviceOnboardingViewModel and
 * passes three callbacks to OnboardingScreen: primary advances, back navigates up, and cancel
 * opens the cancel dialog. The primary path finds the BatteriesModule, asks the view model for a
 * device-specific next destination, and otherwise builds one from the module using stored
 * EmptyData or the module's default. Each navigation call first checks that this fragment is still
 * the current destination, and onPrimaryButtonClick leaves the onboarding graph for dialog id 0.
 */
package com.talnonex.blink.device.onboard.doorbell.battery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.DoorbellAddingScreenKey
import com.talnonex.blink.common.device.module.camera.viceroy.InsertBatteriesViceroy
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
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InsertBatteriesFragment :
    Hilt_InsertBatteriesFragment(),
    ModularOnboarding<EmptyData, BatteriesModule>,
    OnPrimaryButtonClickListener {

    @Inject
    lateinit var deviceModules: DeviceModules

    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    override val screenName: String
        get() = "insert_batteries"

    // True when this class name matches the current fragment or dialog destination.
    private val String.isCurrentDestination: Boolean
        get() {
            val navController = findNavController()
            // Tries a fragment destination first, then a dialog destination; if the destination is
            // neither, the name is null and the check is false.
            val currentClassName =
                (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
            return this == currentClassName
        }

    @Composable
    override fun ComposeContent() {
        // Starts as null and holds the latest emitted resources once the flow emits, collecting
        // only while the lifecycle is active.
        val resources by deviceOnboardingViewModel
            .onboardingResources(DoorbellAddingScreenKey.INSERT_BATTERIES)
            .collectAsStateWithLifecycle(null)
        OnboardingScreen(
            resources = resources,
            screenName = screenName,
            onPrimaryClick = {
                lifecycleScope.launch {
                    // Skips the click if navigation has already moved away, so a repeated tap
                    // cannot navigate twice from a screen that is no longer shown.
                    if (this@InsertBatteriesFragment.javaClass.name.isCurrentDestination) {
                        val navController = findNavController()
                        // first() throws if no BatteriesModule is registered, so one must be
                        // present before this screen is reached.
                        val moduleData =
                            deviceOnboardingViewModel.onboardingModules.deviceOnboardingModules.filterIsInstance<BatteriesModule>()
                                .first()
                        val next =
                            deviceOnboardingViewModel.nextDestinationFromDevice(
                                moduleData.entryPoint
                            )
                        val nextDirections = next?.navDirections
                        // A null result or null navDirections both fall back to the module's own
                        // destination.
                        if (nextDirections != null) {
                            navController.navigate(nextDirections)
                        } else {
                            // Reads the first value of the EmptyData flow stored under its class
                            // key; a missing entry or a null first value falls back to
                            // defaultData().
                            val deviceOnboardingData =
                                (deviceOnboardingViewModel.deviceOnboardingData[EmptyData::class]
                                    ?.map { it as EmptyData }
                                    ?: flowOf(null))
                                    .firstOrNull()
                                    ?: moduleData.defaultData()

                            navController.navigate(moduleData.destination(deviceOnboardingData).navDirections)
                        }
                    }
                }
            },
            onBackClick = {
                if (javaClass.name.isCurrentDestination) {
                    // Guarded like the primary click, so a back tap after leaving this destination
                    // does nothing.
                    findNavController().navigateUp()
                }
            },
            onCancelClick = { onCancelOnboardingDialog().show(childFragmentManager) }
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            // Uses static preview resources and no callbacks, so buttons in the preview do
            // nothing.
            OnboardingScreen(resources = InsertBatteriesViceroy, screenName = screenName)
        }
    }

    override fun onPrimaryButtonClick(dialogId: Int, payload: Serializable?) {
        when (dialogId) {
            // Only dialog id 0 is handled; every other id is ignored.
            0 -> {
                if (javaClass.name.isCurrentDestination) {
                    findNavController().navigate(
                        DeviceOnboardingNavGraphDirections.exit()
                    )
                }
            }
        }
    }
}
