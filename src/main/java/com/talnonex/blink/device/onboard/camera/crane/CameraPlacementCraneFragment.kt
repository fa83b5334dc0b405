/*
 * Shows the camera placement step of crane-mount onboarding as a Compose screen hosted in a Hilt
 * fragment. It records the step once, loads the screen's resources from the shared onboarding view
 * model, and renders nothing until they arrive. Every button handler that navigates first checks
 * that the nav controller's current destination is this fragment, so a late click after navigation
 * has moved on does nothing. The primary button prefers a device-specific next destination and
 * otherwise builds the crane module's own destination from stored or default data. A saveable flag
 * decides whether the cancel dialog is shown.
 */
package com.talnonex.blink.device.onboard.camera.crane

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.common.device.module.CraneMountingScreenKey
import com.talnonex.blink.common.device.module.camera.crane.CameraPlacementCrane
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.CancelOnboardingDialog
import com.talnonex.blink.device.onboard.DeviceOnboardingData
import com.talnonex.blink.device.onboard.EmptyData
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.MountCraneModule
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.quarolor.android.safex.base.SafeXPreview
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CameraPlacementCraneFragment : Hilt_CameraPlacementCraneFragment(), ModularOnboarding<EmptyData, MountCraneModule> {

    /**
     * Used as the tracking key, as the name passed to the onboarding screen, and as part of the
     * cancel dialog's tag.
     */
    override val screenName: String = "camera_placement_crane"
    override val deviceOnboardingViewModel by deviceOnboardingViewModel()

    @Composable
    override fun ComposeContent() {
        // Keyed on Unit, so recomposition does not track the step again while this composition
        // stays alive.
        LaunchedEffect(Unit) {
            deviceOnboardingViewModel.trackOnboardingStep(screenName)
        }

        // Saveable, so an open cancel dialog is still shown after the fragment's state is
        // restored.
        val cancelOnboardingEvent = rememberSaveable { mutableStateOf(false) }
        if (cancelOnboardingEvent.value) {
            CancelOnboardingDialog(
                onLeaveClick = {
                    // Only navigate while this fragment is still the current destination.
                    val navController = findNavController()
                    val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    if (javaClass.name == currentClassName) {
                        findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
                    }
                },
                onStayClick = { cancelOnboardingEvent.value = false },
                tag = "CancelOnboardingDialog:$screenName",
            )
        }
        // Starts as null and only collects while the lifecycle is at least STARTED.
        val onboardingResources by deviceOnboardingViewModel
            .onboardingResources(CraneMountingScreenKey.CAMERA_PLACEMENT)
            .collectAsStateWithLifecycle(null)
        // While the resources are still null, no screen content is drawn.
        onboardingResources?.let {
            OnboardingScreen(
                it,
                screenName,
                onBackClick = {
                    val navController = findNavController()
                    val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    if (javaClass.name == currentClassName) {
                        findNavController().navigateUp()
                    }
                },
                onCancelClick = {
                    cancelOnboardingEvent.value = true
                },
                onPrimaryClick = {
                    lifecycleScope.launch {
                        // The same current-destination check runs inside the coroutine, so a
                        // double tap or a tap after leaving this screen does not navigate twice.
                        val fragmentClassName = this@CameraPlacementCraneFragment.javaClass.name
                        val currentController = findNavController()
                        val currentClassName = (currentController.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (currentController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                        if (fragmentClassName != currentClassName) return@launch
                        val navController = findNavController()
                        val viewModel = deviceOnboardingViewModel
                        // first() throws if no MountCraneModule is registered, so this flow
                        // expects exactly that module type in the onboarding modules.
                        val module = viewModel.onboardingModules.deviceOnboardingModules
                            .filterIsInstance<MountCraneModule>()
                            .first()
                        // A non-null device destination wins, and the return skips the module's
                        // fallback destination.
                        viewModel.nextDestinationFromDevice(module.entryPoint)?.navDirections?.let { directions ->
                            navController.navigate(directions)
                            return@launch
                        }
                        val destination = module.destination
                        // The stored flow is cast to its general data type and each value to
                        // EmptyData. When no flow exists under the EmptyData key, flowOf(null)
                        // emits a single null instead.
                        @Suppress("UNCHECKED_CAST")
                        val dataFlow = (viewModel.deviceOnboardingData[EmptyData::class] as MutableStateFlow<DeviceOnboardingData>?)
                            ?.map { data -> data as EmptyData }
                            ?: flowOf(null)
                        // firstOrNull reads the flow's current value. A null, either stored or
                        // from the missing key, falls back to the module's default data.
                        val data = dataFlow.firstOrNull() ?: module.defaultData()
                        navController.navigate(destination(data).navDirections)
                    }
                },
                onSecondaryClick = {
                    val navController = findNavController()
                    val currentClassName = (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    if (javaClass.name == currentClassName) {
                        // The secondary button leaves the main onboarding path for the
                        // remove-mounting-plate screen.
                        findNavController().navigate(CameraPlacementCraneFragmentDirections.navigateToRemoveMountingPlate())
                    }
                },
            )
        }
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            // The preview draws the static CameraPlacementCrane resources without the view model
            // or any click handlers.
            OnboardingScreen(CameraPlacementCrane, screenName)
        }
    }
}
