/*
 * Shows the onboarding step for attaching a camera to a crane mount and routes its buttons to the
 * next destination. Each handler that navigates first checks that this fragment is still the nav
 * controller's current destination, so a repeated tap after navigation has begun is ignored. The
 * primary button takes its target from the view model's device-based lookup when that gives
 * directions. Otherwise it falls back to the MountCraneModule's own destination, built from stored
 * EmptyData or the module's default data. Whether the cancel dialog is open is kept in saveable
 * Compose state.
 */
package com.talnonex.blink.device.onboard.camera.crane

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.common.device.module.camera.crane.AttachingCameraCrane
import com.talnonex.blink.common.device.module.camera.crane.CraneResources
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.CancelOnboardingDialog
import com.talnonex.blink.device.onboard.EmptyData
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.MountCraneModule
import com.talnonex.blink.device.onboard.OnboardingScreen
import com.quarolor.android.safex.base.SafeXPreview
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// Class name of the fragment or dialog fragment shown at the current destination.
private val NavController.currentDestinationClassName: String?
    get() = (currentDestination as? FragmentNavigator.Destination)?.className
        ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className

@AndroidEntryPoint
class AttachingCameraFragment : Hilt_AttachingCameraFragment(),
    ModularOnboarding<EmptyData, MountCraneModule> {
    /**
     * Comes from the deviceOnboardingViewModel() delegate; the primary handler reads the module
     * list and stored onboarding data from it.
     */
    override val deviceOnboardingViewModel by deviceOnboardingViewModel()
    override val screenName: String = "attaching_camera_crane"

    @Composable
    override fun ComposeContent() {

        // The Unit key makes the step get tracked once when the content enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) { deviceOnboardingViewModel.trackOnboardingStep(screenName) }

        // rememberSaveable keeps the dialog open across configuration changes, such as rotation.
        val showCancelDialog = rememberSaveable { mutableStateOf(false) }
        if (showCancelDialog.value) {
            CancelOnboardingDialog(
                onLeaveClick = {
                    if (javaClass.name == findNavController().currentDestinationClassName) {
                        // Leaves the whole onboarding graph rather than just popping this screen.
                        findNavController().navigate(
                            DeviceOnboardingNavGraphDirections.exit()
                        )
                    }
                },
                onStayClick = {
                    showCancelDialog.value = false
                },
                tag = "CancelOnboardingDialog:$screenName",
            )
        }

        // This content sets the screen's arguments and click handlers; Preview passes only the
        // content and the screen name.
        OnboardingScreen(
            AttachingCameraCrane,
            screenName = screenName,
            onPrimaryClick = {
                lifecycleScope.launch {
                    // Inside launch, a bare `this` is the coroutine scope, so the qualified
                    // receiver is needed to compare the fragment's own class name.
                    if (this@AttachingCameraFragment.javaClass.name != findNavController().currentDestinationClassName) {
                        return@launch
                    }
                    // first() throws if the module list holds no MountCraneModule.
                    val module = deviceOnboardingViewModel.onboardingModules.deviceOnboardingModules
                        .filterIsInstance<MountCraneModule>().first()
                    val dest = deviceOnboardingViewModel.nextDestinationFromDevice(module.entryPoint)

                    // When the view model gives no destination, or one without directions, the
                    // module picks the next screen from its data.
                    if (dest?.navDirections != null) {
                        findNavController().navigate(dest.navDirections!!)
                    } else {
                        // The stored flow is keyed by data class, and a missing key gives null
                        // here. Because a StateFlow always has a value, firstOrNull then returns
                        // its current value.
                        val onboardingData = (deviceOnboardingViewModel.deviceOnboardingData[EmptyData::class]
                            as MutableStateFlow<*>?)?.map { it as EmptyData }
                        val data = onboardingData?.firstOrNull() ?: module.defaultData()
                        val nextDirection = module.destination(data)

                        findNavController().navigate(nextDirection.navDirections)
                    }
                }
            },
            onSecondaryClick = {
                if (javaClass.name == findNavController().currentDestinationClassName) {
                    // Leads to the outdoor-installation destination named in this fragment's
                    // generated directions.
                    findNavController().navigate(
                        AttachingCameraFragmentDirections.navigateToOutdoorInstallation()
                    )
                }
            },
            onBackClick = {
                if (javaClass.name == findNavController().currentDestinationClassName) {
                    // Pops back through the nav stack instead of navigating to a named
                    // destination.
                    findNavController().navigateUp()
                }
            },
            onCancelClick = {
                showCancelDialog.value = true
            },
            bodyArgs = arrayOf(getString(CraneResources().productName)),
            )
    }

    /**
     * Rendered only by the design-time preview tooling, with no click handlers or body arguments.
     */
    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            OnboardingScreen(
                AttachingCameraCrane,
                screenName = screenName
            )
        }
    }
}
