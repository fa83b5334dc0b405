package com.talnonex.blink.device.setting.motion

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.apphome.HomeAppActivity
import com.talnonex.blink.common.device.camera.standalone
import com.talnonex.blink.common.subscription.upsell.UpsellState
import com.talnonex.blink.common.subscription.upsell.urlKey
import com.talnonex.blink.common.track.event.trackButtonPress
import com.talnonex.blink.common.url.openUrl
import com.talnonex.blink.device.camera.doorbell.status.LotusEventResponseActivity
import com.talnonex.blink.device.camera.zone.ActivityZonesActivity
import com.talnonex.blink.device.camera.zone.ActivityZonesVersion
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeviceSettingsMotionFragment : Hilt_DeviceSettingsMotionFragment() {

    companion object

    /**
     * The view model is scoped to this fragment, so its state lasts only as long as this screen.
     */
    private val viewModel: DeviceSettingsMotionViewModel by viewModels()
    override val screenName: String = "device_settings_motion"

    @Composable
    override fun ComposeContent() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        Screen(
            uiState = uiState,
            onBackNav = { if (this::class.java.name == findNavController().getCurrentDestinationClassName()) findNavController().navigateUp() },
            onSave = { navigateAfterSave(uiState.camera?.standalone ?: false) },
            onHome = ::navigateToHome,
            onUpsell = {
                when (uiState.upsellState) {
                    // The two upsell sources share one event name and differ only in the second
                    // argument. Tracking runs before the URL opens.
                    UpsellState.AMAZON -> eventTracker.trackButtonPress("smart_detection_signup", "amazon_upsell")
                    UpsellState.BLINK -> eventTracker.trackButtonPress("smart_detection_signup", "blink_com_upsell")
                    else -> eventTracker.trackButtonPress("smart_detection_signup_learnmore")
                }
                openUrl(uiState.upsellState.urlKey)
            },
            onMotionZones = {
                navigateToMotionZones(
                    uiState.cameraId,
                    uiState.networkId,
                    uiState.cameraConfigInfo?.privacy_zones_compatible,
                    uiState.cameraConfigInfo?.activityZonesVersion
                )
            },
            onRecordingTypes = { navigateToRecordingTypes(uiState.cameraId, uiState.networkId) },
            onHealthCheckEvent = viewModel::handleEvent,
            onNotSmartDetection = { navigateToSmartDetection(uiState.cameraId) },
        )
    }

    private fun navigateToHome() {
        val homeIntent = Intent(requireActivity(), HomeAppActivity::class.java)
        // CLEAR_TASK with NEW_TASK discards every activity in the task, so Home becomes the root
        // and Back cannot return to these settings.
        homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(homeIntent)
    }

    private fun navigateToMotionZones(
        cameraId: Long,
        networkId: Long,
        privacyZonesCompatible: Boolean?,
        activityZonesVersion: ActivityZonesVersion?,
    ) {
        val intent = Intent(requireActivity(), ActivityZonesActivity::class.java).apply {
            putExtra("EXTRA_ZONES_CAMERA_ID", cameraId)
            putExtra("EXTRA_ZONES_NETWORK_ID", networkId)
            // The version and privacy flag are null while cameraConfigInfo is null, and are passed
            // on unchanged.
            putExtra("EXTRA_ZONES_VERSION", activityZonesVersion)
            putExtra("EXTRA_PRIVACY_ZONES_COMPATIBLE", privacyZonesCompatible)
        }
        startActivity(intent)
    }

    private fun navigateToRecordingTypes(cameraId: Long, networkId: Long) {
        if (this::class.java.name == findNavController().getCurrentDestinationClassName()) {
            val destination =
                DeviceSettingsMotionFragmentDirections.navigateToMotionRecordingTypesFragment(
                    cameraId,
                    networkId
                )
            findNavController().navigate(destination)
        }
    }

    private fun navigateToSmartDetection(cameraId: Long) {
        if (this::class.java.name == findNavController().getCurrentDestinationClassName()) {
            val destination =
                DeviceSettingsMotionFragmentDirections.navigateToSmartDetectionFragment(cameraId)
            findNavController().navigate(destination)
        }
    }

    private fun navigateAfterSave(standalone: Boolean) {
        // Only navigate while this fragment is still the current destination. A repeated tap after
        // navigation has begun then does nothing, instead of running a directions action from a
        // destination that does not define it.
        if (this::class.java.name == findNavController().getCurrentDestinationClassName()) {
            findNavController().navigateUp()
        }

        // This runs even when the guard above skipped navigateUp.
        if(standalone)
            startActivity(
                LotusEventResponseActivity.newIntent(
                    requireActivity(),
                    LotusEventResponseActivity.Purpose.PRESS_BUTTON_SETTINGS
                )
            )
    }
}

// Class name of the current destination, whether it is a fragment or a dialog fragment.
private fun NavController.getCurrentDestinationClassName(): String? =
    (currentDestination as? FragmentNavigator.Destination)?.className
        ?: (currentDestination as? DialogFragmentNavigator.Destination)?.className
