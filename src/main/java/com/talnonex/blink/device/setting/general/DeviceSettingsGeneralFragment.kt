/*
 * Shows a device's general settings in Compose and turns the screen's callbacks into navigation.
 * The fragment collects the view model's UI state and a plans feature flag. It passes plain values
 * and callback lambdas to the Screen extension, which lays out the scaffold and sends user actions
 * back as view model events. Navigation callbacks read the latest state when invoked and act only
 * while this fragment is still the current navigation destination. Changing Wi-Fi either follows a
 * route in the navigation graph or starts a separate onboarding activity, depending on whether the
 * device supports modular onboarding.
 */
package com.talnonex.blink.device.setting.general

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.R
import com.talnonex.blink.SecondaryMainNavGraphDirections
import com.talnonex.blink.activities.AddDeviceFlowActivity
import com.talnonex.blink.activities.onboarding.OnboardingWaitingForBlueLightActivity
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.device.camera.standalone
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.log.event.OnboardingSource
import com.talnonex.blink.device.camera.doorbell.status.LotusEventResponseActivity
import com.talnonex.blink.utils.onboarding.DeviceType
import com.talnonex.blink.utils.onboarding.OnboardingType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import com.talnonex.blink.common.view.OnBackPressed
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.Section
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safex.base.cell.HintCell
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.cell.RightIconCell
import com.quarolor.android.safex.base.cell.TextFieldCell
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.divider.Divider
import com.quarolor.android.safex.base.header.SectionHeader
import com.quarolor.android.safex.base.loading.PullToRefreshBox
import com.quarolor.android.safex.base.topappbar.TopAppBar
import retrofit2.HttpException
import unnamed.SafeTheme

/**
 * Hilt entry point, so featureResolver is injected and the view model is provided before
 * ComposeContent reads them.
 */
@AndroidEntryPoint
class DeviceSettingsGeneralFragment :
    Hilt_DeviceSettingsGeneralFragment() {

    /**
     * Supplies the PLANS_API_V3 flag as a flow, which ComposeContent collects to pick the delete
     * description.
     */
    @Inject
    lateinit var featureResolver: FeatureResolver

    /**
     * The companion gives Screen a receiver, so it is called as
     * DeviceSettingsGeneralFragment.Screen without a fragment instance.
     */
    companion object {}

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and every
     * callback here talks to the same instance.
     */
    private val viewModel by viewModels<DeviceSettingsGeneralViewModel>()

    override val screenName = "device_settings_general"

    @Composable
    override fun ComposeContent() {
        // Kept as the State holder rather than its value. Lambdas that read uiState.value later
        // see the newest state, and collection pauses while the lifecycle is below STARTED.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        // Starts as false until the flag flow emits, so the first frames use the regular delete
        // description rather than the basic plan one.
        val plansV3 =
            featureResolver.get(Feature.PLANS_API_V3)
                .collectAsStateWithLifecycle(initialValue = false)

        // Each remember key is the State object itself, which stays the same across
        // recompositions. Each lambda is therefore built once but reads current values such as
        // cameraId or networkId at the moment it is invoked.
        Screen(
            uiState = uiState.value,
            onEvent = viewModel::handleEvent,
            onNotFound = remember { ::navigateToHome },
            onNavigateToTemperatureSettings = remember(uiState) {
                { navigateToTemperatureSettings(uiState.value.cameraId) }
            },
            onNavigateToBepStatus = remember(uiState) {
                { serial: String -> navigateToBepStatus(uiState.value.networkId, serial) }
            },
            onNavigateToBepUpsell = remember { ::navigateToBepUpsell },
            onNavigateToSafetyAndCompliance = remember { ::navigateToSafetyAndCompliance },
            deleteDeviceDescription = stringResource(
                if (plansV3.value) R.string.delete_device_description_basic_plan
                else R.string.delete_device_description
            ),
            onNavigateUp = remember {
                {
                    // Pops only if the current destination, whether a fragment or a dialog, is
                    // this class. If another screen is already on top, or the destination is
                    // neither kind, the comparison is against null or another name and the finish
                    // signal is ignored.
                    if (javaClass.name == ((findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className)
                    ) {
                        findNavController().navigateUp()
                    }
                }
            },
            onRemoved = remember(uiState) {
                {
                    // The progress HUD ends both a save and a delete: a deleted device has no
                    // settings to go back to, so that one goes home.
                    if (uiState.value.progress == Progress.Deleted) navigateToHome()
                    else navigateAfterSave(uiState.value.device?.standalone == true)
                }
            },
            onNavigateToSelectCoverage = remember(uiState) {
                { navigateToSelectCoverage(uiState.value.networkId, uiState.value.cameraId) }
            },
            onChangeWifi = remember {
                {
                    // The view model records the system the new Wi-Fi setup belongs to.
                    viewModel.handleEvent(DeviceSettingsGeneralViewModel.Event.ChangeWifi)
                    startChangeWifiFlow(uiState.value)
                }
            }
        )
    }

    /**
     * Clearing the task leaves no back stack, so Back from home cannot return to settings for a
     * device that was deleted or could not be found.
     */
    fun navigateToHome() {
        Intent(requireActivity(), HomeAppActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
        }
    }

    /**
     * Every navigation helper in this class uses the same destination guard. NavController rejects
     * an action that the current destination does not define, and after a first tap has navigated
     * away, a second tap fails the guard instead of navigating twice.
     */
    private fun navigateToTemperatureSettings(cameraId: Long) {
        // Navigate only while this fragment is still the current destination
        if (javaClass.name == ((findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className)) {
                findNavController().navigate(
                    DeviceSettingsGeneralFragmentDirections.navigateToDeviceSettingsTemperatureFragment(
                        cameraId
                    )
                )
            }
    }

    /**
     * The serial comes from whichever row invokes onNavigateToBepStatus, while networkId is read
     * from the state at tap time.
     */
    private fun navigateToBepStatus(networkId: Long, serial: String) {
        if (javaClass.name == ((findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className)) {
            findNavController().navigate(
                DeviceSettingsGeneralFragmentDirections.navigateToBepStatusFragment(
                    networkId,
                    serial
                )
            )
        }
    }

    /**
     * Public and argument-free, so it can be passed as a function reference; it is inert when this
     * fragment is not on top.
     */
    fun navigateToBepUpsell() {
        if (javaClass.name == ((findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className)) {
            findNavController().navigate(
                DeviceSettingsGeneralFragmentDirections.navigateToBepUpsellFragment()
            )
        }
    }

    fun navigateToSafetyAndCompliance() {
        if (javaClass.name == ((findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className)) {
            findNavController().navigate(
                DeviceSettingsGeneralFragmentDirections.navigateToSafetyAndComplianceFragment()
            )
        }
    }

    /**
     * Both IDs come from the state at tap time, so the coverage screen gets the network and camera
     * the settings currently show.
     */
    private fun navigateToSelectCoverage(networkId: Long, cameraId: Long) {
        if (javaClass.name == ((findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className)) {
                findNavController().navigate(
                    DeviceSettingsGeneralFragmentDirections.navigateToSelectCoverageFragment(networkId, cameraId)
                )
            }
    }

    /**
     * Called right after the ChangeWifi event is sent, with the state read at that moment.
     */
    private fun startChangeWifiFlow(uiState: DeviceSettingsGeneralUiState) {
        // The modular path stays inside the navigation graph, while the other path leaves for a
        // separate onboarding activity.
        if (uiState.supportsModularOnboarding) {
            if (javaClass.name == ((findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className)) {
                    // Inside apply, findNavController resolves against the activity's primary
                    // navigation fragment, not this fragment, so the global
                    // SecondaryMainNavGraphDirections action runs on that controller. With no
                    // primary navigation fragment, nothing happens.
                    requireActivity().supportFragmentManager.primaryNavigationFragment?.apply {
                        findNavController().navigate(
                            SecondaryMainNavGraphDirections.navigateToConnectToWifi(
                                uiState.cameraId,
                                OnboardingSource.CHANGE_DEVICE_WIFI_SETTINGS
                            )
                        )
                    }
                }
        } else {
            // Without device data there is no type or serial to send, so the tap silently does
            // nothing.
            val device = uiState.device ?: return
            val deviceType = DeviceType.fromCameraTypeString(device.type)
            // These device types go through the blue-light onboarding screen
            val intent =
                if (listOf(DeviceType.OWL, DeviceType.Superior, DeviceType.HAWK, DeviceType.CRANE).contains(deviceType))
                    // For example, an OWL device opens the blue-light screen, while any type
                    // outside the four listed opens the add-device flow.
                    Intent(
                        requireContext(),
                        OnboardingWaitingForBlueLightActivity::class.java
                    )
                else
                    Intent(requireContext(), AddDeviceFlowActivity::class.java)
            // Both activities receive the same extras under string keys: the CONNECT onboarding
            // type, device type, serial number, and camera and network IDs.
            intent.apply {
                putExtra("onboarding_type", OnboardingType.CONNECT.toString())
                putExtra("onboarding_device_type", deviceType.toString())
                putExtra("onboarding_serial_number", device.serialNumber)
                putExtra("onboarding_device_id", uiState.cameraId)
                putExtra("onboarding_network_id", uiState.networkId)

                startActivity(this)
                // The slide transition applies to the activity just started. activity is
                // null-checked here, whereas requireContext above would throw if the fragment were
                // detached.
                activity?.overridePendingTransition(
                    R.anim.enter_from_right,
                    R.anim.exit_activity
                )
            }
        }
    }

    /**
     * The guard covers only the pop, and the standalone launch below runs either way. With
     * standalone true while another screen is on top, navigateUp is skipped but
     * LotusEventResponseActivity still opens.
     */
    private fun navigateAfterSave(standalone: Boolean) {
        if (javaClass.name == ((findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className)) {
                findNavController().navigateUp()
            }
        // The caller passes true only when the device is loaded and its standalone value is true;
        // a null device counts as false.
        if (standalone) {
            startActivity(
                LotusEventResponseActivity.newIntent(
                    requireActivity(),
                    LotusEventResponseActivity.Purpose.PRESS_BUTTON_SETTINGS
                )
            )
        }
    }
}

/**
 * Stateless: everything arrives through uiState and callbacks. Each callback has a no-op default,
 * so the screen can be composed with uiState alone.
 */
@Composable
fun DeviceSettingsGeneralFragment.Companion.Screen(
    uiState: DeviceSettingsGeneralUiState,
    modifier: Modifier = Modifier,
    deleteDeviceDescription: String = "",
    onNavigateUp: () -> Unit = {},
    onRemoved: () -> Unit = {},
    onNotFound: () -> Unit = {},
    onNavigateToTemperatureSettings: () -> Unit = {},
    onNavigateToBepStatus: (String) -> Unit = { },
    onNavigateToBepUpsell: () -> Unit = {},
    onNavigateToSafetyAndCompliance: () -> Unit = {},
    onNavigateToSelectCoverage: () -> Unit = {},
    onChangeWifi: () -> Unit = {},
    onEvent: (DeviceSettingsGeneralViewModel.Event) -> Unit = { },
) {
    // Keyed on finish and onNavigateUp, the effect reruns when finish turns true and then asks the
    // caller to leave; with finish false it does nothing.
    LaunchedEffect(uiState.finish, onNavigateUp) {
        if (uiState.finish) {
            onNavigateUp()
        }
    }

    // Back is routed to the view model as BackPressed rather than popping here. The only pop this
    // function triggers is through the finish effect above.
    OnBackPressed {
        onEvent(DeviceSettingsGeneralViewModel.Event.BackPressed)
    }

    // The top bar's navigation button and actions also report through onEvent, so the content and
    // the bar share one event channel.
    SafeScaffold(
        modifier = modifier,
        backgroundColor = SafeTheme.colors.backgroundDeep,
        topBar = {
            TopAppBar(
                title = stringResource(R.string.general_settings),
                navigationButton = { DeviceSettingsGeneralNavigation(onEvent) },
                actions = { DeviceSettingsGeneralActions(uiState, onEvent) },
            )
        },
        content = {
            DeviceSettingsGeneralScreenContent(
                uiState,
                onRemoved,
                onNotFound,
                onEvent,
                deleteDeviceDescription,
                onNavigateToTemperatureSettings,
                onNavigateToBepStatus,
                onNavigateToBepUpsell,
                onNavigateToSafetyAndCompliance,
                onNavigateToSelectCoverage,
                onChangeWifi,
            )
        },
    )
}

/**
 * Content takes no onRemoved or onNotFound; it only lays out rows and forwards taps as events or
 * navigation callbacks.
 */
@Composable
internal fun Content(
    uiState: DeviceSettingsGeneralUiState,
    deleteDeviceDescription: String,
    onEvent: (DeviceSettingsGeneralViewModel.Event) -> Unit,
    onNavigateToTemperatureSettings: () -> Unit,
    onNavigateToBepStatus: (String) -> Unit,
    onNavigateToBepUpsell: () -> Unit,
    onNavigateToSafetyAndCompliance: () -> Unit,
    onNavigateToSelectCoverage: () -> Unit,
    onChangeWifi: () -> Unit,
) {
    // The indicator shows only once a device is loaded. Loading with a null device, as on a first
    // load, keeps it hidden. Loading after a pull, with the device present, shows it.
    PullToRefreshBox(
        isRefreshing = uiState.progress == Progress.Loading && uiState.device != null,
        onRefresh = { onEvent(DeviceSettingsGeneralViewModel.Event.ForceRefreshUpdate) },
    ) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // The hint row and its divider appear together only when a last-update date exists.
            if (uiState.lastUpdateDate != null) {
                HintCell(
                    testTag = "HintCell:last-updated",
                    text = { DeviceSettingsGeneralLastUpdated(uiState) },
                )

                Divider()
            }

            SectionHeader(
                testTag = "SectionHeader:device-name",
                text = stringResource(R.string.name),
            )

            // The name field receives onEvent, so edits are reported to the view model rather than
            // held here.
            TextFieldCell(
                testTag = "TextFieldCell:device-name",
                showBottomDividerWithOffset = true,
            ) { DeviceSettingsGeneralDeviceNameField(uiState, onEvent) }

            // Absent entries are null and left out of the section
            Section(
                header = DeviceSettingsGeneralSection.deviceSettingsGeneralTitleDeviceInfo(),
                items = arrayOf(
                    uiState.batteryDisplay?.let { DeviceSettingsGeneralBattery(it) },
                    uiState.batteryExtensionPack?.let {
                        // Receives the pack value and onNavigateToBepStatus, which the fragment
                        // turns into the status screen for a given serial.
                        DeviceSettingsGeneralBatteryPack(
                            onNavigateToBepStatus,
                            it
                        )
                    },
                    if (uiState.showBatteryUpsell == true) DeviceSettingsGeneralBatteryUpsell(onNavigateToBepUpsell) else null,
                    if (uiState.onExternalPower == true) DeviceSettingsGeneralSection.deviceSettingsGeneralExternalPower() else null,
                    DeviceSettingsGeneralModule(uiState),
                    uiState.modelNumber?.let { DeviceSettingsGeneralModelNumber(it) },
                    uiState.configInfo?.wifiMacAddress?.let { DeviceSettingsGeneralWifiMac(uiState) },
                    uiState.icId?.let { DeviceSettingsGeneralIcId(uiState) },
                    uiState.fccId?.let { DeviceSettingsGeneralFccId(uiState) },
                    uiState.validButtonLedStates.takeIf { it.isNotEmpty() }
                        ?.let { DeviceSettingsGeneralButtonLeds(uiState, onEvent) },
                    uiState.validLedStates.takeIf { it.isNotEmpty() }
                        ?.let { DeviceSettingsGeneralLeds(uiState, onEvent) },
                ),
            )

            // Nullable flags are compared with == true, so a null value hides the Wi-Fi and
            // change-network rows just as false does.
            Section(
                header = DeviceSettingsGeneralSection.deviceSettingsGeneralTitleWifi(),
                items = arrayOf(
                    if (uiState.isWifiDevice == true) DeviceSettingsGeneralWifi(onChangeWifi) else null,
                    uiState.wifiDisplay?.let { DeviceSettingsGeneralWifiDisplay(it, uiState) },
                    uiState.syncModuleDisplay?.let { DeviceSettingsGeneralSyncModule(it) },
                    if (uiState.showChangeNetwork == true) DeviceSettingsGeneralChangeNetwork(
                        onNavigateToSelectCoverage
                    ) else null,
                ),
            )

            // The temperature header, divider and cell render only when a temperature pair is
            // present.
            if (uiState.temperature != null) {
                SectionHeader(
                    testTag = "SectionHeader:temperature",
                    text = stringResource(R.string.temperature),
                )

                Divider()

                // first tells whether the value is in Fahrenheit
                val temperatureDisplay = if (uiState.temperature.first) {
                    // With the pair (true, 72), this formats 72 with the Fahrenheit string; with
                    // (false, 22), the Celsius string below formats 22.
                    stringResource(R.string.degrees_f_with_value, uiState.temperature.second)
                } else {
                    stringResource(R.string.degrees_c_with_value, uiState.temperature.second)
                }

                // Tapping opens temperature settings for the cameraId held in the state when
                // tapped.
                IconValueCell(
                    testTag = "IconValueCell:device-temperature",
                    icon = DeviceSettingsGeneralSection.deviceSettingsGeneralTemperatureIcon(),
                    title = DeviceSettingsGeneralSection.deviceSettingsGeneralTemperatureTrailing(),
                    value = temperatureDisplay,
                    onClick = onNavigateToTemperatureSettings,
                )
            }

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_0_75x)))

            // The safety row depends only on showSafetyAndCompliance; the spacers around it render
            // in every case.
            if (uiState.showSafetyAndCompliance) {
                RightIconCell(
                    testTag = "RightIconCell:safety-and-compliance",
                    rightIcon = DeviceSettingsGeneralSection.deviceSettingsGeneralSafetyIcon(),
                    title = DeviceSettingsGeneralSection.deviceSettingsGeneralSafetyTrailing(),
                    hasBottomDivider = true,
                    onClick = onNavigateToSafetyAndCompliance,
                )
            }

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_0_75x)))

            // The delete row only sends DeleteDeviceClicked and navigates nowhere itself.
            IconValueCell(
                testTag = "IconValueCell:delete-device",
                icon = DeviceSettingsGeneralSection.deviceSettingsGeneralDeleteIcon(),
                title = DeviceSettingsGeneralSection.deviceSettingsGeneralDeleteTrailing(),
                showDivider = true,
                onClick = {
                    onEvent(DeviceSettingsGeneralViewModel.Event.DeleteDeviceClicked)
                },
            )
        }
    }
}

/**
 * Maps the dialog's single action to either dismissal or the not-found callback, depending on the
 * error.
 */
@Composable
internal fun Error(
    error: Throwable,
    onNotFound: () -> Unit,
    onEvent: (DeviceSettingsGeneralViewModel.Event) -> Unit,
) {
    // For example, an HttpException with code 500 or any non-HTTP error such as an IOException
    // dismisses the dialog, while an HttpException with code 404 calls onNotFound.
    BlinkCloudErrorDialog(
        modifier = Modifier.testTag("BlinkCloudErrorDialog:general-error-dialog"),
        error = error,
        action = {
            // A 404 is handed to onNotFound instead of dismissing the dialog
            if (error !is HttpException || error.code() != 404) {
                onEvent(DeviceSettingsGeneralViewModel.Event.ErrorDialogDismissed)
            } else {
                // In the fragment, onNotFound is navigateToHome, so a missing device sends the
                // user home with a cleared task.
                onNotFound()
            }
        },
    )
}
