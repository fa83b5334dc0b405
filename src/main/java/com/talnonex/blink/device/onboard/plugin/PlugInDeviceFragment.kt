/*
 * Shows the plug-in-device onboarding step and moves the user on from it. A stateless Screen
 * composable draws the step and a cancel confirmation and reports back, cancel and next through
 * callbacks. The fragment connects those callbacks to navigation, and each one acts only while
 * this fragment is the current destination. Next goes to the view model's device-specific
 * destination when there is one, and otherwise to the plug-in module's own destination, built from
 * stored data or the module's default.
 */
package com.talnonex.blink.device.onboard.plugin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

import com.talnonex.blink.common.device.module.camera.crane.PlugInDeviceCrane
import com.talnonex.blink.device.onboard.CancelOnboardingDialog
import com.talnonex.blink.device.onboard.OnboardingScreen
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.EmptyData
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.PlugInDeviceModule
import com.quarolor.android.safex.base.SafeXPreview
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@Composable
fun PlugInDeviceFragment.Companion.Screen(
    screenName: String,
    onCancelConfirmed: () -> Unit = {},
    onBack: () -> Unit = {},
    onNext: () -> Unit = {}
) {
    // Saveable, so the confirmation stays open across configuration changes.
    var showDialog by rememberSaveable { mutableStateOf(false) }

    if (showDialog) {
        // The tag includes the screen name, so each onboarding step gets its own dialog tag.
        CancelOnboardingDialog(
            tag = "CancelOnboardingDialog:$screenName",
            onLeaveClick = onCancelConfirmed,
            onStayClick = { showDialog = false }
        )
    }

    OnboardingScreen(
        resources = PlugInDeviceCrane,
        screenName = screenName,
        onBackClick = onBack,
        onPrimaryClick = onNext,
        onCancelClick = { showDialog = true }
    )
}

@AndroidEntryPoint
class PlugInDeviceFragment : Hilt_PlugInDeviceFragment(),
    ModularOnboarding<EmptyData, PlugInDeviceModule> {

    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    override val screenName = SCREEN_NAME

    @Composable
    override fun ComposeContent() {
        // Keyed on Unit, so the step is tracked once when the content enters composition and not
        // on each recomposition.
        LaunchedEffect(Unit) {
            deviceOnboardingViewModel.trackOnboardingStep(screenName)
        }

        Screen(
            screenName,
            onBack = {
                if (javaClass.name == findNavController().getCurrentNavigatorDestinationClassName()) {
                    findNavController().navigateUp()
                }
            },
            onCancelConfirmed = {
                if (javaClass.name == findNavController().getCurrentNavigatorDestinationClassName()) {
                    findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
                }
            },
            onNext = {
                lifecycleScope.launch {
                    // Only act while this fragment is still the visible destination
                    if (this@PlugInDeviceFragment.javaClass.name != findNavController().getCurrentNavigatorDestinationClassName()) {
                        return@launch
                    }
                    val controller = findNavController()
                    val model = deviceOnboardingViewModel
                    // At least one PlugInDeviceModule must be present, because first() throws
                    // otherwise; only the first match is used.
                    val module = model.onboardingModules.deviceOnboardingModules
                        .filterIsInstance<PlugInDeviceModule>()
                        .first()
                    // A null result means there is no device-specific next step, so the module
                    // fallback below is used.
                    val nextDirections = model.nextDestinationFromDevice(module.entryPoint)?.navDirections
                    if (nextDirections != null) {
                        controller.navigate(nextDirections)
                        return@launch
                    }
                    // Fall back to the module's own destination, using stored data or its default
                    val destination = module.destination
                    // If no data is stored, or the stored flow is empty, firstOrNull yields null
                    // and defaultData() is used. firstOrNull suspends until the first emission,
                    // which is why this runs in a coroutine.
                    val data = model.deviceOnboardingData[EmptyData::class]
                        ?.map { it as EmptyData }
                        ?: flowOf(null)
                    controller.navigate(destination(data.firstOrNull() ?: module.defaultData()).navDirections)
                }
            }
        )
    }

    /**
     * Renders only the screen, without the dialog or the navigation callbacks.
     */
    @SafeXPreview
    @Composable
    private fun Preview() {
        BlinkTheme {
            OnboardingScreen(resources = PlugInDeviceCrane, screenName = screenName)
        }
    }

    companion object {
        /**
         * Used for step tracking and in the cancel dialog's tag.
         */
        private const val SCREEN_NAME = "plug_in_device"
    }
}

/**
 * Returns the class name for fragment and dialog-fragment destinations, and null for any other
 * kind, which never matches in the guards.
 */
private fun NavController.getCurrentNavigatorDestinationClassName(): String? =
    (currentDestination as? FragmentNavigator.Destination)?.className
        ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
