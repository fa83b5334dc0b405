/*
 * Runs the onboarding step where the user names a newly added device, feeding shared onboarding
 * state into a Compose screen. ComposeContent reads the local device id, the serial-number data
 * and this step's resources from the onboarding view model, and reads save progress from this
 * fragment's own view model. Picking a suggestion saves it; when uiState reports success, Screen's
 * effect calls onFinish, which resets success and navigates onward. Each navigation callback first
 * checks that this fragment is still the current destination. The SelectNameData entry in the
 * onboarding data map is created on first use and given the camera's mountable flag.
 */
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
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.DeviceOnboardingNavGraphDirections
import com.talnonex.blink.R
import com.talnonex.blink.common.device.module.SelectNameKey
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.track.event.TrackingEvent
import com.talnonex.blink.core.ui.theme.BlinkTheme
import com.talnonex.blink.device.onboard.DeviceOnboardingViewModel
import com.talnonex.blink.device.onboard.ModularOnboarding
import com.talnonex.blink.device.onboard.SelectNameData
import com.talnonex.blink.device.onboard.SelectNameModule
import com.talnonex.blink.device.onboard.SerialNumberData
import com.quarolor.android.safex.base.SafeXPreview
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.common.device.module.OnboardingScreenResources
import com.talnonex.blink.common.view.TopAppBarWithCancel
import com.talnonex.blink.device.onboard.CancelOnboardingDialog
import com.talnonex.blink.device.onboard.OnboardingDescriptionArea
import com.talnonex.blink.device.onboard.OnboardingImage
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.feedback.activityhud.ActivityHud

@AndroidEntryPoint
class SelectNameFragment : Hilt_SelectNameFragment(), ModularOnboarding<SelectNameData, SelectNameModule> {

    /**
     * Lookup invoked with a device type response to get its module; here it only supplies the
     * product name string resource.
     */
    @Inject
    lateinit var deviceModule: DeviceModules

    /**
     * Holds the onboarding data map, keyed by each step's data class, and the list of onboarding
     * modules; this step both reads and writes that map.
     */
    override val deviceOnboardingViewModel: DeviceOnboardingViewModel by deviceOnboardingViewModel()

    /**
     * Scoped to this fragment; its uiState carries the saving, error and success flags that Screen
     * reacts to.
     */
    private val viewModel by viewModels<SelectNameViewModel>()

    /**
     * Used as the tracked step name and as the prefix of every test tag in Screen.
     */
    override val screenName = "select_device_name"

    @Composable
    override fun ComposeContent() {
        // Starts at 0 until the id loads, so the effect keyed on deviceId below runs once with 0
        // and again with the loaded id, unless that id is also 0.
        val deviceId by produceState(0L) {
            value = deviceOnboardingViewModel.getLocalDeviceIdFromOnboardingData()
        }
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Falls back to a flow of null when no SerialNumberData entry exists yet; deviceName is
        // null whenever deviceTypeResponse is null, and Screen then gets an empty string.
        val onboardingData by (deviceOnboardingViewModel.deviceOnboardingData[SerialNumberData::class]
            ?.map { it as SerialNumberData } ?: flowOf(null))
            .collectAsStateWithLifecycle(SerialNumberData())
        val deviceName = onboardingData?.deviceTypeResponse?.let { getString(deviceModule(it).resources.productName) }

        // Keyed on Unit so the step is tracked once when the content enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            deviceOnboardingViewModel.trackOnboardingStep(screenName)
        }

        // Ensures SelectNameData exists and carries the camera's mountable capability, since
        // onFinish later builds the next destination from that data.
        LaunchedEffect(deviceId) {
            val cameraModule = deviceOnboardingViewModel.getCameraModuleFromOnboardingData()
            val mountable = cameraModule.capabilities.mountable

            @Suppress("UNCHECKED_CAST")
            val selectNameFlow = deviceOnboardingViewModel.deviceOnboardingData.computeIfAbsent(SelectNameData::class) {
                MutableStateFlow(
                    deviceOnboardingViewModel.onboardingModules.deviceOnboardingModules
                        .filterIsInstance<SelectNameModule>()
                        .first()
                        .defaultData()
                )
            } as MutableStateFlow<SelectNameData>
            // Only toMount is replaced; the copy keeps every other field of the current value.
            selectNameFlow.update {
                it.copy(toMount = mountable)
            }
        }

        // Null until the resources emit; Screen then shows no image, description or suggestions,
        // only the custom row.
        val viewState by deviceOnboardingViewModel.onboardingResources(SelectNameKey.SELECT_NAME)
            .collectAsStateWithLifecycle(null)

        Screen(
            uiState = uiState,
            viewState = viewState,
            screenName = screenName,
            screenDeviceName = deviceName.orEmpty(),
            onDismissError = viewModel::clearError,
            onExit = remember(this) {
                {
                    // Navigation happens only if this fragment is still the current destination;
                    // for example, after a tap has already moved to another screen, the class
                    // names differ and a second tap does nothing.
                    val navController = findNavController()
                    val currentClassName =
                        (navController.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    if (javaClass.name == currentClassName) {
                        findNavController().navigate(
                            DeviceOnboardingNavGraphDirections.exit()
                        )
                    }
                }
            },
            onCustomName = remember(this) {
                {
                    // Both an item-click event with the localized custom label and a button press
                    // are logged before navigating.
                    eventTracker(
                        ItemClickEvent(
                            itemName = "name_selected",
                            optionType = getString(R.string.custom_ellipsis)
                        )
                    )
                    eventTracker(TrackingEvent.ButtonPress("name_selected"))
                    val navController = findNavController()
                    val currentClassName =
                        (navController.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    if (javaClass.name == currentClassName) {
                        findNavController().navigate(
                            SelectNameFragmentDirections.navigateToEnterCustomName()
                        )
                    }
                }
            },
            onNameSelected = remember(this, deviceId) {
                { deviceName ->
                    eventTracker(
                        ItemClickEvent(
                            itemName = "name_selected",
                            optionType = deviceName
                        )
                    )
                    eventTracker(TrackingEvent.ButtonPress("name_selected"))
                    // Saving runs in the fragment's lifecycleScope, so it stops if the fragment is
                    // destroyed; the id is read again at call time rather than taken from the
                    // deviceId state.
                    lifecycleScope.launch {
                        viewModel.saveName(deviceOnboardingViewModel.getLocalDeviceIdFromOnboardingData(), deviceName)
                    }
                }
            },
            onFinish = remember(this) {
                {
                    // Clearing success lets a later save flip it back to true and restart Screen's
                    // effect; if it stayed true, the key would not change again.
                    viewModel.resetSuccess()
                    lifecycleScope.launch {
                        val navController = findNavController()
                        val currentClassName =
                            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                        // Unlike the other callbacks, this check runs inside the coroutine, so it
                        // reflects the destination at the moment navigation would happen.
                        if (this@SelectNameFragment.javaClass.name != currentClassName) return@launch

                        val controller = findNavController()
                        val model = deviceOnboardingViewModel
                        val module = model.onboardingModules.deviceOnboardingModules
                            .filterIsInstance<SelectNameModule>()
                            .first()

                        // Prefer the destination derived from the device, if there is one
                        model.nextDestinationFromDevice(module.entryPoint)?.navDirections?.let {
                            controller.navigate(it)
                            return@launch
                        }

                        // Otherwise the module's destination is built from the current
                        // SelectNameData, or from the module's defaults if no entry exists.
                        val destination = module.destination
                        val data = (model.deviceOnboardingData[SelectNameData::class]
                            ?.map { it as SelectNameData } ?: flowOf(null))
                            .firstOrNull()
                        controller.navigate(destination(data ?: module.defaultData()).navDirections)
                    }
                }
            },
            onUp = remember(this) {
                {
                    val navController = findNavController()
                    val currentClassName =
                        (navController.currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                    if (javaClass.name == currentClassName) {
                        findNavController().navigateUp()
                    }
                }
            }
        )
    }

    @SafeXPreview
    @Composable
    private fun Preview() {
        // Uses an empty SelectNameUiState and a fixed device name; every callback keeps its no-op
        // default.
        BlinkTheme {
            val viewState by deviceOnboardingViewModel.onboardingResources(SelectNameKey.SELECT_NAME)
                .collectAsStateWithLifecycle(null)

            Screen(
                uiState = SelectNameUiState(),
                viewState = viewState,
                screenName = screenName,
                screenDeviceName = "device"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The callback below is bound to this fragment as lifecycle owner, so it is removed along
        // with the fragment.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Registers a no-op back callback, initially disabled
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {
        }
        return view
    }

    /**
     * Empty companion so that Screen can be declared as an extension on it and called as Screen
     * from inside the fragment.
     */
    companion object
}

/**
 * The device's name suggestions from its onboarding resources, then a row for a custom name. A
 * saved name finishes the step; a failed save shows the error until it is dismissed.
 */
@Composable
fun SelectNameFragment.Companion.Screen(
    uiState: SelectNameUiState,
    viewState: OnboardingScreenResources?,
    screenName: String,
    screenDeviceName: String,
    onDismissError: () -> Unit = {},
    onExit: () -> Unit = {},
    onCustomName: () -> Unit = {},
    onNameSelected: (String) -> Unit = {},
    onFinish: () -> Unit = {},
    onUp: () -> Unit = {},
) {
    // Keyed on success: the effect runs again only when the flag changes, and calls onFinish only
    // when it becomes true.
    LaunchedEffect(uiState.success) {
        if (uiState.success) onFinish()
    }
    // rememberSaveable keeps the cancel dialog open across configuration changes; its confirm
    // action is onExit.
    var showCancelDialog by rememberSaveable { mutableStateOf(false) }
    if (showCancelDialog) {
        CancelOnboardingDialog(onExit, { showCancelDialog = false }, "CancelOnboardingDialog:$screenName")
    }
    // The error dialog is shown for as long as uiState.error is non-null; dismissing it calls
    // onDismissError.
    uiState.error?.let {
        BlinkCloudErrorDialog(it, Modifier.testTag("BlinkCloudErrorDialog:$screenName"), onDismissError)
    }
    // The progress HUD is drawn while a save is in flight, alongside the rest of the screen.
    if (uiState.isSaving) {
        ActivityHud()
    }
    SafeScaffold(
        topBar = {
            TopAppBarWithCancel(
                tag = screenName,
                title = viewState?.toolbarTitle?.let { stringResource(it) } ?: "",
                onNavigateUp = onUp,
                onCancelClick = { showCancelDialog = true },
            )
        },
    ) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            viewState?.OnboardingImage()
            // The device's product name is passed as the body's format argument, or an empty
            // string if it is not known yet.
            viewState?.OnboardingDescriptionArea(screenName = screenName, bodyArgs = arrayOf(screenDeviceName))
            viewState?.items?.forEach { item ->
                val name = item.text?.let { stringResource(it) } ?: return@forEach
                IconValueCell(
                    testTag = "IconValueCell:$screenName-$name",
                    title = { Text(name) },
                    onClick = { onNameSelected(name) },
                    showDivider = true,
                )
            }
            // The custom row always appears after any suggestions and, unlike them, has no
            // divider.
            IconValueCell(
                testTag = "IconValueCell:$screenName-custom",
                title = { Text(stringResource(R.string.custom_ellipsis)) },
                onClick = onCustomName,
            )
        }
    }
}
