package com.talnonex.blink.device.onboard.name

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.SelectNameData
import com.talnonex.blink.device.onboard.SelectNameModule
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EnterCustomNameFragment : Hilt_EnterCustomNameFragment(), ModularOnboarding<SelectNameData, SelectNameModule> {

    override val screenName: String
        get() = "enter_custom_name"

    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    private val viewModel: SelectNameViewModel by viewModels()

    @Composable
    override fun ComposeContent() {

        // deviceId stays 0L until the onboarding data lookup returns, so a save tapped before then
        // is sent with 0.
        val deviceId by produceState(initialValue = 0L) {
            value = deviceOnboardingViewModel.getLocalDeviceIdFromOnboardingData()
        }
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        LaunchedEffect(Unit) {
            // Keyed on Unit, so the step is tracked once when the screen enters composition, not
            // on each recomposition.
            deviceOnboardingViewModel.trackOnboardingStep(screenName)
        }

        // Keyed on deviceId, so this runs once for the initial 0L and again when the real id
        // arrives; repeating it only rewrites mountable.
        LaunchedEffect(deviceId) {
            val module = deviceOnboardingViewModel.getCameraModuleFromOnboardingData()
            (deviceOnboardingViewModel.deviceOnboardingData
                .computeIfAbsent(SelectNameData::class) {
                    MutableStateFlow(
                        deviceOnboardingViewModel
                            .onboardingModules
                            .deviceOnboardingModules
                            .filterIsInstance<SelectNameModule>()
                            .first().defaultData()
                    )
                } as MutableStateFlow<SelectNameData>).update {
                    // Carries the camera's mountable capability into the name data that later
                    // picks the next screen.
                    it.copy(mountable = module.capabilities.mountable)

                }
        }

        Screen(
            uiState = uiState,
            screenName = screenName,
            onExitClicked = {
                // Only navigate while this fragment is still the current destination
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (this::class.java.name == currentClassName) {
                    findNavController().navigate(DeviceOnboardingNavGraphDirections.exit())
                }
            },
            onBackClicked = {
                val navController = findNavController()
                val currentClassName =
                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                if (this::class.java.name == currentClassName) {
                    // Same current-destination guard as exit, so repeated taps don't pop more than
                    // one screen.
                    findNavController().navigateUp()
                }
            },
            onSaveClicked = { deviceName ->
                viewModel.saveName(deviceId, deviceName)
            },
            onErrorShown = viewModel::clearError,
            onSuccess = {
                viewModel.resetSuccess()
                lifecycleScope.launch {
                    // Navigation runs in a coroutine because reading the name data flow with
                    // firstOrNull suspends.
                    val navController = findNavController()
                    val currentClassName =
                        (navController.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    // this@ is needed because inside launch a bare this is the CoroutineScope, not
                    // the fragment.
                    if (this@EnterCustomNameFragment::class.java.name == currentClassName) {
                        with(deviceOnboardingViewModel) {
                            // Prefers the device-specific next step for this module's entry point;
                            // otherwise the module builds the destination from the current name
                            // data, or from its defaults if none is stored.
                            findNavController().navigate(
                                nextDestinationFromDevice(
                                    onboardingModules
                                        .deviceOnboardingModules
                                        .filterIsInstance<SelectNameModule>()
                                        .first().entryPoint
                                )?.navDirections
                                    ?: (
                                            onboardingModules
                                                .deviceOnboardingModules
                                                .filterIsInstance<SelectNameModule>()
                                                .first()
                                                .destination.invoke(
                                                    (deviceOnboardingData[SelectNameData::class]
                                                        ?.map { module -> module as SelectNameData }
                                                        ?: flowOf(null))
                                                        .firstOrNull()
                                                        ?: onboardingModules
                                                            .deviceOnboardingModules
                                                            .filterIsInstance<SelectNameModule>()
                                                            .first().defaultData()
                                                ).navDirections
                                            )
                            )
                        }
                    }

                }
            },
        )
    }

    companion object {
        const val CHARACTER_LIMIT = 255
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {


        val myView = super.onCreateView(inflater, container, savedInstanceState)
        // Registered disabled and tied to this fragment's lifecycle, so it consumes no back
        // presses and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {}

        return myView
    }
}
