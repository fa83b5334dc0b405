/*
 * A Compose-hosted onboarding step for installing a camera outdoors with a crane mount, which also
 * advances the device onboarding flow. Both action buttons start a coroutine that first checks
 * that this fragment is still the nav controller's current destination. It then takes the first
 * MountCraneModule from the view model. If the view model has a device-specific destination for
 * that module's entry point, it goes there. Otherwise it builds the module's own destination from
 * stored EmptyData, or from the module's default data. The primary button also logs a click and
 * opens the URL keyed BUY_MINI_POWER_ADAPTER, while the back and leave actions use the same
 * current-destination check.
 */
package com.talnonex.blink.device.onboard.camera.crane

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.common.device.module.camera.crane.OutdoorInstallationCrane
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.url.UrlKey
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.CancelOnboardingDialog
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.EmptyData
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.MountCraneModule
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.quarolor.android.safex.base.SafeXPreview
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

private const val POWER_ADAPTER_BUY_NOW = "mini_2_power_adapter_buy_now"

@AndroidEntryPoint
class OutdoorInstallationFragment : Hilt_OutdoorInstallationFragment(),
    ModularOnboarding<EmptyData, MountCraneModule> {

    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    /**
     * This one value is the tracked step name, the cancel dialog tag suffix and the screenName
     * passed to the screen, so changing it changes all three.
     */
    override val screenName = "outdoor_installation_crane"

    @Composable
    override fun ComposeContent() {

        // Keyed on Unit, so the step is tracked once when the content enters composition and not
        // on each recomposition.
        LaunchedEffect(Unit) {
            deviceOnboardingViewModel.trackOnboardingStep(screenName)
        }

        // rememberSaveable keeps the dialog flag in saved state, so an open cancel dialog is shown
        // again after the fragment is recreated.
        val isCancelDialogVisible = rememberSaveable { mutableStateOf(false) }

        if (isCancelDialogVisible.value) {
            CancelOnboardingDialog(
                onLeaveClick = {
                    // Only act while this fragment is still the current destination
                    val navController = findNavController()
                    val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    if (this::class.java.name == currentClassName) {
                        // This leaves the whole onboarding graph through its generated exit
                        // action, not just this step.
                        findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
                    }
                },
                onStayClick = {
                    isCancelDialogVisible.value = false
                },
                tag = "CancelOnboardingDialog:$screenName"
            )
        }
        OnboardingScreen(
            resources = OutdoorInstallationCrane,
            screenName = screenName,
            onPrimaryClick = {
                eventTracker(ItemClickEvent("mini_2_power_adapter_buy_now"))
                openUrl(UrlKey.BUY_MINI_POWER_ADAPTER)
                this@OutdoorInstallationFragment.lifecycleScope.launch {
                    // A coroutine is needed because firstOrNull on the stored data flow suspends.
                    // lifecycleScope cancels it if the fragment is destroyed first.
                    val fragment = this@OutdoorInstallationFragment
                    val currentNavController = fragment.findNavController()
                    // The current destination may be a fragment or a dialog fragment. If it is
                    // neither, className is null and the check below stops the coroutine.
                    val currentClassName = (currentNavController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (currentNavController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    // After a quick second tap or a navigation already underway, another
                    // destination is current, so the coroutine returns without navigating.
                    if (fragment::class.java.name != currentClassName) return@launch
                    val navController = fragment.findNavController()
                    // first() throws NoSuchElementException when no MountCraneModule is
                    // registered, so the module list must contain one.
                    val module = deviceOnboardingViewModel.onboardingModules.deviceOnboardingModules
                        .filterIsInstance<MountCraneModule>()
                        .first()
                    // A device-specific route takes priority. A null result, or one without
                    // navDirections, falls through to the module's own destination.
                    deviceOnboardingViewModel.nextDestinationFromDevice(module.entryPoint)?.navDirections?.let {
                        navController.navigate(it)
                        return@launch
                    }
                    val destination = module.destination
                    // If no EmptyData flow is stored, flowOf(null) yields null. A null first value
                    // also falls back to module.defaultData().
                    val data = (deviceOnboardingViewModel.deviceOnboardingData[EmptyData::class]?.map { it as EmptyData }
                        ?: flowOf(null)).firstOrNull() ?: module.defaultData()
                    // destination maps the data to a target whose navDirections are navigated to.
                    navController.navigate(destination(data).navDirections)
                }
            },
            onSecondaryClick = {
                this@OutdoorInstallationFragment.lifecycleScope.launch {
                    // This runs the same sequence as the primary action, but without the click
                    // event or the URL.
                    val fragment = this@OutdoorInstallationFragment
                    val currentNavController = fragment.findNavController()
                    val currentClassName = (currentNavController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (currentNavController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    if (fragment::class.java.name != currentClassName) return@launch
                    val navController = fragment.findNavController()
                    val module = deviceOnboardingViewModel.onboardingModules.deviceOnboardingModules
                        .filterIsInstance<MountCraneModule>()
                        .first()
                    deviceOnboardingViewModel.nextDestinationFromDevice(module.entryPoint)?.navDirections?.let {
                        navController.navigate(it)
                        return@launch
                    }
                    val destination = module.destination
                    val data = (deviceOnboardingViewModel.deviceOnboardingData[EmptyData::class]?.map { it as EmptyData }
                        ?: flowOf(null)).firstOrNull() ?: module.defaultData()
                    navController.navigate(destination(data).navDirections)
                }
            },
            onBackClick = {
                val navController = findNavController()
                val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (this@OutdoorInstallationFragment::class.java.name == currentClassName) {
                    // Because navigateUp runs only while this fragment is current, a repeated back
                    // tap cannot pop a second destination.
                    findNavController().navigateUp()
                }
            },
            onCancelClick = {
                isCancelDialogVisible.value = true
            }
        )
    }

    /**
     * The preview passes only resources and screenName, so no click handlers are connected.
     */
    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            OnboardingScreen(
                resources = OutdoorInstallationCrane,
                screenName = screenName
            )
        }
    }
}
