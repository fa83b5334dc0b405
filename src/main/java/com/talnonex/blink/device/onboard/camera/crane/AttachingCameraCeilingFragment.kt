/*
 * Onboarding step that shows the ceiling-mount crane instructions in Compose and routes the user
 * onward from them. ComposeContent records the step once, draws OnboardingScreen with the
 * AttachingCameraCeilingCrane resources, and wires four actions: primary moves to the next step,
 * secondary goes to outdoor installation, back pops, and cancel opens a leave-or-stay dialog. Each
 * navigating action first checks that the nav controller's current destination is still this
 * fragment's class, so a late or repeated tap after navigation has moved on does nothing.
 */
package com.talnonex.blink.device.onboard.camera.crane

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDestination
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.common.device.module.camera.crane.AttachingCameraCeilingCrane
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.CancelOnboardingDialog
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.EmptyData
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.MountCraneModule
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.talnonex.blink.device.onboard.TrackOnboardingStepUseCase
import com.quarolor.android.safex.base.SafeXPreview
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// Class name of the fragment or dialog fragment currently shown by the nav controller.
private val NavDestination?.fragmentClass: String?
    get() = (this as? FragmentNavigator.Destination)?.className
        ?: (this as? DialogFragmentNavigator.Destination)?.className

@AndroidEntryPoint
class AttachingCameraCeilingFragment : Hilt_AttachingCameraCeilingFragment(), ModularOnboarding<EmptyData, MountCraneModule> {

    /**
     * Supplies step tracking, the module list, stored onboarding data and device-chosen next
     * destinations for the primary action.
     */
    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    @Inject
    lateinit var trackOnboardingStep: TrackOnboardingStepUseCase

    /**
     * Shared by step tracking, the screen and the cancel dialog's tag.
     */
    override val screenName: String = "attaching_camera_ceiling_crane"

    @Composable
    override fun ComposeContent() {
        // Keyed on Unit, so tracking runs when this enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            deviceOnboardingViewModel.trackOnboardingStep(screenName)
        }

        // rememberSaveable keeps an open dialog open across saved-state restoration such as a
        // rotation.
        var showCancelDialog by rememberSaveable { mutableStateOf(false) }
        if (showCancelDialog) {
            CancelOnboardingDialog(
                onLeaveClick = {
                    if (this::class.java.name == findNavController().currentDestination.fragmentClass) {
                        // Leaves the whole onboarding graph through its exit action.
                        findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
                    }
                },
                onStayClick = {
                    showCancelDialog = false
                },
                tag = "CancelOnboardingDialog:$screenName",
            )
        }

        OnboardingScreen(
            resources = AttachingCameraCeilingCrane,
            screenName = screenName,
            onPrimaryClick = {
                lifecycleScope.launch {
                    // Inside launch, plain this is the coroutine scope, so the labelled fragment
                    // reference is needed for the class check.
                    if (this@AttachingCameraCeilingFragment::class.java.name != findNavController().currentDestination.fragmentClass) return@launch
                    val navController = findNavController()

                    // first() needs at least one MountCraneModule among the modules and throws if
                    // there is none.
                    val onboardingModule = deviceOnboardingViewModel.onboardingModules.deviceOnboardingModules.filterIsInstance<MountCraneModule>().first()
                    // A non-null result from the device takes priority; null means the module
                    // decides the next step itself.
                    when (val destination = deviceOnboardingViewModel.nextDestinationFromDevice(onboardingModule.entryPoint)) {
                        null -> {
                            // Reads the stored data flow keyed by EmptyData; with no entry the
                            // fallback flowOf(null) makes the result null.
                            val dataFlow = deviceOnboardingViewModel.deviceOnboardingData[EmptyData::class]
                                ?.map { it as EmptyData }
                                ?: flowOf(null)
                            // firstOrNull gives null for an empty flow or a null emission, and
                            // either case falls back to the module's defaultData.
                            val data = dataFlow.firstOrNull() ?: onboardingModule.defaultData()
                            navController.navigate(onboardingModule.destination(data).navDirections)
                        }
                        else -> navController.navigate(destination.navDirections) // from device
                    }
                }
            },
            onSecondaryClick = {
                if (this::class.java.name == findNavController().currentDestination.fragmentClass) {
                    // Same current-destination check as the other actions, then moves to the
                    // outdoor installation step.
                    findNavController().navigate(AttachingCameraCeilingFragmentDirections.navigateToOutdoorInstallation())
                }
            },
            onBackClick = {
                if (this::class.java.name == findNavController().currentDestination.fragmentClass) {
                    findNavController().navigateUp()
                }
            },
            onCancelClick = {
                showCancelDialog = true
            },
        )
    }

    /**
     * Renders the screen with only resources and name and no click handlers, for tooling previews.
     */
    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            OnboardingScreen(
                resources = AttachingCameraCeilingCrane,
                screenName = screenName,
            )
        }
    }
}
