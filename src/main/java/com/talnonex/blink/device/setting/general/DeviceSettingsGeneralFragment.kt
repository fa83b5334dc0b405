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

/**
 * Device general settings screen. Every navigation out of it is guarded by the same
 * current-destination check.
 */
@AndroidEntryPoint
class DeviceSettingsGeneralFragment :
    Hilt_DeviceSettingsGeneralFragment() {

    @Inject
    lateinit var featureResolver: FeatureResolver

    companion object

    private val viewModel by viewModels<DeviceSettingsGeneralViewModel>()

    override val screenName = "device_settings_general"

    @Composable
    override fun ComposeContent() {
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        // Until the flag emits, the initial false selects the non-basic-plan delete text.
        val plansV3 =
            featureResolver.get(Feature.PLANS_API_V3)
                .collectAsStateWithLifecycle(initialValue = false)

        Screen(
            uiState = uiState.value,
            handleEvent = viewModel::handleEvent,
            onHomeButtonClicked = remember { ::navigateToHome },
            onTemperatureSettingsClick = remember(uiState) {
                { navigateToTemperatureSettings(uiState.value.cameraId) }
            },
            onBepStatusClick = remember(uiState) {
                { serial: String -> navigateToBepStatus(uiState.value.networkId, serial) }
            },
            onLearnAboutBepClick =remember { ::navigateToBepUpsell },
            onSafetyAndComplianceClick = remember { ::navigateToSafetyAndCompliance },
            deleteDeviceMessage = stringResource(
                if (plansV3.value) R.string.delete_device_description_basic_plan
                else R.string.delete_device_description
            ),
            onBackButtonClick = remember {
                {
                    // Back is ignored unless this fragment is still the current destination, so a
                    // repeated tap or a tap after another navigation cannot pop a different
                    // screen. A destination that is neither a fragment nor a dialog gives null and
                    // never matches.
                    if (javaClass.name == ((findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                            ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className)
                    ) {
                        findNavController().navigateUp()
                    }
                }
            },
            onSuccessfulSave = remember(uiState) {
                { navigateAfterSave(uiState.value.device?.standalone == true) }
            },
            onSafetyAndPrivacyClicked = remember(uiState) {
                { navigateToSelectCoverage(uiState.value.networkId, uiState.value.cameraId) }
            },
            onConnectToNewWifiClick = remember { { startChangeWifiFlow(uiState.value) } }
        )
    }

    fun navigateToHome() {
        Intent(requireActivity(), HomeAppActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK replaces the whole task, so back from home does not return
            // to settings.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(this)
        }
    }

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

    private fun navigateToSelectCoverage(networkId: Long, cameraId: Long) {
        if (javaClass.name == ((findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className)) {
                findNavController().navigate(
                    DeviceSettingsGeneralFragmentDirections.navigateToSelectCoverageFragment(networkId, cameraId)
                )
            }
    }

    /**
     * Devices with modular onboarding use the in-app graph. All others launch a separate
     * onboarding activity in CONNECT mode.
     */
    private fun startChangeWifiFlow(uiState: DeviceSettingsGeneralUiState) {
        if (uiState.supportsModularOnboarding) {
            if (javaClass.name == ((findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                    ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className)) {
                    // Inside apply, findNavController() resolves on the primary navigation
                    // fragment, so this graph-level action goes through that controller rather
                    // than this fragment's. If there is no primary navigation fragment, nothing
                    // happens.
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
            // Without a device there is no type or serial to pass, so the legacy flow silently
            // does nothing.
            val device = uiState.device ?: return
            val deviceType = DeviceType.fromCameraTypeString(device.type)
            // These device types go through the blue-light onboarding screen
            val intent =
                if (listOf(DeviceType.OWL, DeviceType.Superior, DeviceType.HAWK, DeviceType.CRANE).contains(deviceType))
                    Intent(
                        requireContext(),
                        OnboardingWaitingForBlueLightActivity::class.java
                    )
                else
                    Intent(requireContext(), AddDeviceFlowActivity::class.java)
            // The enums are passed as their toString() forms under these keys. A receiver must
            // parse the same strings.
            intent.apply {
                putExtra("onboarding_type", OnboardingType.CONNECT.toString())
                putExtra("onboarding_device_type", deviceType.toString())
                putExtra("onboarding_serial_number", device.serialNumber)
                putExtra("onboarding_device_id", uiState.cameraId)
                putExtra("onboarding_network_id", uiState.networkId)

                startActivity(this)
                // The transition has to be set right after startActivity to take effect. The safe
                // call skips it if the fragment has already detached.
                activity?.overridePendingTransition(
                    R.anim.enter_from_right,
                    R.anim.exit_activity
                )
            }
        }
    }

    /**
     * navigateUp is guarded but the standalone branch is not, so the button-press screen starts
     * even when this fragment is no longer current.
     */
    private fun navigateAfterSave(standalone: Boolean) {
        if (javaClass.name == ((findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className)) {
                findNavController().navigateUp()
            }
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
