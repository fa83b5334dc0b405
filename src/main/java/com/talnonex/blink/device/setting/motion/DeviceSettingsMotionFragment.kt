/*
 * Shows and edits a camera's motion settings as a Compose screen inside a fragment that starts
 * activities or moves through the navigation graph. The fragment collects the view model's UI
 * state and passes it to Screen, which draws the rows and turns each user action into an Event for
 * the view model. Changes the view model makes come back as state flags. Screen's LaunchedEffects
 * watch these flags to navigate, finish or show the battery warning, and most of them first report
 * the action back through an event. Navigation-graph moves only run while this fragment is the
 * current destination.
 */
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
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R
import com.talnonex.blink.common.view.OnBackPressed
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.SliderCellWithMaxText
import com.talnonex.blink.common.view.asEnabled
import com.quarolor.android.safex.base.button.TextButton as SafeTextButton
import com.quarolor.android.safex.base.feedback.snackbar.SnackbarDuration
import com.quarolor.android.safex.base.feedback.snackbar.SnackbarState
import com.talnonex.blink.network.BlinkCloudErrorDialog
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.cell.ImageIconCell
import com.quarolor.android.safex.base.cell.ToggleCell
import com.quarolor.android.safex.base.container.SafeScaffold
import com.quarolor.android.safex.base.feedback.snackbar.Snackbar
import com.quarolor.android.safex.base.feedback.snackbar.rememberSnackbarState
import com.quarolor.android.safex.base.loading.PullToRefreshBox
import com.quarolor.android.safex.base.topappbar.TopAppBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

@AndroidEntryPoint
class DeviceSettingsMotionFragment : Hilt_DeviceSettingsMotionFragment() {

    /**
     * Left empty on purpose: it is the receiver for the Screen extension, so the composable is
     * called as DeviceSettingsMotionFragment.Screen without a fragment instance, for example from
     * a preview or a test.
     */
    companion object {}

    private val viewModel: DeviceSettingsMotionViewModel by viewModels()
    override val screenName: String = "device_settings_motion"

    @Composable
    override fun ComposeContent() {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // background state changes reach the screen when it comes back to the foreground.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Each callback reads uiState when it is invoked, so camera id, network id and config info
        // are taken from the latest collected state, not from the first composition.
        Screen(
            uiState = uiState,
            onNavigateUp = { if (this::class.java.name == findNavController().getCurrentDestinationClassName()) findNavController().navigateUp() },
            onSaveSuccess = { navigateAfterSave(uiState.camera?.standalone ?: false) },
            onNotFoundError = ::navigateToHome,
            onSubscribeLearnMore = {
                when (uiState.upsellState) {
                    // The tracked name depends on the upsell state: AMAZON and BLINK log
                    // "smart_detection_signup" with a distinct second argument, and every other
                    // state logs the learn-more name alone. In every case the URL comes from the
                    // same state's urlKey.
                    UpsellState.AMAZON -> eventTracker.trackButtonPress("smart_detection_signup", "amazon_upsell")
                    UpsellState.BLINK -> eventTracker.trackButtonPress("smart_detection_signup", "blink_com_upsell")
                    else -> eventTracker.trackButtonPress("smart_detection_signup_learnmore")
                }
                openUrl(uiState.upsellState.urlKey)
            },
            onNavigateToMotionZones = {
                navigateToMotionZones(
                    uiState.cameraId,
                    uiState.networkId,
                    uiState.cameraConfigInfo?.privacy_zones_compatible,
                    uiState.cameraConfigInfo?.activityZonesVersion
                )
            },
            onNavigateToRecordingTypes = { navigateToRecordingTypes(uiState.cameraId, uiState.networkId) },
            onEvent = viewModel::handleEvent,
            onNavigateToSmartDetection = { navigateToSmartDetection(uiState.cameraId) },
        )
    }

    /**
     * Reached from the not-found path. CLEAR_TASK together with NEW_TASK clears the current task,
     * so the home activity becomes its root and back cannot return to this deleted or missing
     * camera.
     */
    private fun navigateToHome() {
        val homeIntent = Intent(requireActivity(), HomeAppActivity::class.java)
        homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(homeIntent)
    }

    private fun navigateToMotionZones(
        cameraId: Long,
        networkId: Long,
        privacyZonesCompatible: Boolean?,
        activityZonesVersion: ActivityZonesVersion?,
    ) {
        // Zone editing is a separate activity, not a graph destination, so no destination guard is
        // needed here.
        val intent = Intent(requireActivity(), ActivityZonesActivity::class.java).apply {
            putExtra("EXTRA_ZONES_CAMERA_ID", cameraId)
            putExtra("EXTRA_ZONES_NETWORK_ID", networkId)
            // Both the version and the privacy flag are null when cameraConfigInfo has not loaded.
            putExtra("EXTRA_ZONES_VERSION", activityZonesVersion)
            putExtra("EXTRA_PRIVACY_ZONES_COMPATIBLE", privacyZonesCompatible)
        }
        startActivity(intent)
    }

    private fun navigateToRecordingTypes(cameraId: Long, networkId: Long) {
        // navigate with a generated direction fails if the current destination is not the one that
        // owns the action. Comparing class names keeps a second tap, or a late callback after
        // leaving this screen, from navigating off another destination.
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
        // Same guard as for recording types: navigation only runs from this screen's own
        // destination.
        if (this::class.java.name == findNavController().getCurrentDestinationClassName()) {
            val destination =
                DeviceSettingsMotionFragmentDirections.navigateToSmartDetectionFragment(cameraId)
            findNavController().navigate(destination)
        }
    }

    /**
     * Called by Screen's onSaveSuccess after a save. The guarded navigateUp leaves the settings
     * first. The activity start for standalone cameras is outside the guard, so it runs even if
     * this fragment was no longer the current destination.
     */
    private fun navigateAfterSave(standalone: Boolean) {
        if (this::class.java.name == findNavController().getCurrentDestinationClassName()) {
            findNavController().navigateUp()
        }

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

/**
 * Shows the sensitivity battery warning until the screen dismisses it (the flag turns false).
 */
private suspend fun SnackbarState.showBatteryWarningSnackbar() {
    showSnackbar(duration = SnackbarDuration.Indefinite)
}

private const val LEARN_MORE_BUTTON = "smart_detection_signup_learnmore"

private const val SUBSCRIBE_BUTTON = "smart_detection_signup"

@Composable
fun DeviceSettingsMotionFragment.Companion.Screen(
    uiState: DeviceSettingsMotionUiState,
    modifier: Modifier = Modifier,
    onNavigateUp: () -> Unit = {},
    onNavigateToRecordingTypes: () -> Unit = {},
    onSaveSuccess: () -> Unit = {},
    onNotFoundError: () -> Unit = {},
    onNavigateToMotionZones: () -> Unit = {},
    onSubscribeLearnMore: () -> Unit = {},
    onNavigateToSmartDetection: () -> Unit = {},
    onEvent: (DeviceSettingsMotionViewModel.Event) -> Unit = {},
) {
    val snackbarState = rememberSnackbarState()

    // Keyed on the flag and both callbacks, so the effect runs again only when one of them
    // changes. The NavigatedToMotionZones event reports the navigation to the view model before
    // the activity starts.
    LaunchedEffect(uiState.navigateToMotionZones, onNavigateToMotionZones, onEvent) {
        if (uiState.navigateToMotionZones) {
            onEvent(DeviceSettingsMotionViewModel.Event.NavigatedToMotionZones)
            onNavigateToMotionZones()
        }
    }

    // Works the same way as the motion-zones effect: it reports NavigatedToSmartDetection and then
    // calls the smart-detection navigation callback.
    LaunchedEffect(uiState.navigateToSmartDetection, onNavigateToSmartDetection, onEvent) {
        if (uiState.navigateToSmartDetection) {
            onEvent(DeviceSettingsMotionViewModel.Event.NavigatedToSmartDetection)
            onNavigateToSmartDetection()
        }
    }

    // A false flag dismisses any warning on screen. A true flag starts the indefinite snackbar in
    // a child coroutine, because that call does not return until it is dismissed. The 1500 ms
    // delay then runs alongside it before MotionSensitivityBatteryWarningShown is sent.
    LaunchedEffect(uiState.showSensitivityBatteryWarning, onEvent) {
        if (!uiState.showSensitivityBatteryWarning) {
            snackbarState.dismiss()
        } else {
            launch {
                snackbarState.showBatteryWarningSnackbar()
            }

            delay(1500)
            onEvent(DeviceSettingsMotionViewModel.Event.MotionSensitivityBatteryWarningShown)
        }
    }

    // The fragment's onNavigateUp is itself guarded by the current destination, so a finish flag
    // that stays true across recompositions cannot pop a screen other than this one.
    LaunchedEffect(uiState.finish, onNavigateUp) {
        if (uiState.finish) {
            onNavigateUp()
        }
    }

    // System back sends the same BackPressed event as the top-bar arrow, so both exits follow the
    // same view-model logic.
    OnBackPressed {
        onEvent(DeviceSettingsMotionViewModel.Event.BackPressed)
    }

    SafeScaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = stringResource(R.string.motion_settings),
                navigationButton = {
                    // Back only emits Event.BackPressed; the view model decides what leaving does.
                    NavigateUpButton(
                        onClick = { onEvent(DeviceSettingsMotionViewModel.Event.BackPressed) },
                        contentDescription = stringResource(R.string.back),
                    )
                },
                actions = {
                    // Save is enabled only while the form differs from the loaded settings.
                    SafeTextButton(
                        "TopAppBar.TextButton:save",
                        onClick = { onEvent(DeviceSettingsMotionViewModel.Event.Save) },
                        text = stringResource(R.string.save),
                        enabledState = uiState.isDirty().asEnabled,
                    )
                },
            )
        },
        snackbar = {
            Snackbar(
                state = snackbarState,
                text = stringResource(R.string.motion_sensitivity_high_battery_warning),
                modifier = Modifier.testTag("Snackbar:sensitivity-battery-warning")
            )
        }
    ) {
        // onSaveSuccess and onNotFoundError are not used by Screen itself. They are passed on to
        // ScreenContent together with the event and navigation callbacks.
        ScreenContent(
            uiState = uiState,
            onSaveSuccess = onSaveSuccess,
            onNotFoundError = onNotFoundError,
            onEvent = onEvent,
            onNavigateToRecordingTypes = onNavigateToRecordingTypes,
            onSubscribeLearnMore = onSubscribeLearnMore,
        )
    }
}

/**
 * Lists the settings rows inside a pull-to-refresh box. Rows marked by show flags appear only when
 * the state enables them. Every edit becomes an Event, and this composable keeps no state of its
 * own apart from the scroll position.
 */
@Composable
internal fun Content(
    uiState: DeviceSettingsMotionUiState,
    onNavigateToRecordingTypes: () -> Unit,
    onEvent: (DeviceSettingsMotionViewModel.Event) -> Unit,
) = PullToRefreshBox(
    isRefreshing = uiState.progress == Progress.Loading && uiState.camera != null,
    onRefresh = { onEvent(DeviceSettingsMotionViewModel.Event.Load) },
) {
    // The column scrolls vertically, so the later rows (zones, retrigger time, early notification)
    // stay reachable on short screens.
    Column(Modifier.verticalScroll(rememberScrollState())) {
        ToggleCell(
            testTag = "ToggleCell:motion-detection",
            title = { Text(stringResource(R.string.device_settings_motion_detection)) },
            checked = uiState.motionDetectionEnabled,
            onCheckedChange = {
                onEvent(DeviceSettingsMotionViewModel.Event.MotionDetectionToggled(it))
            }
        )
        if (uiState.showMotionDetectionTypes) {
            IconValueCell(
                testTag = "ToggleCell:motion-recording-types",
                title = { Text(stringResource(R.string.device_settings_motion_recording_types)) },
                badge = if (uiState.showMotionDetectionTypesBadge) {
                    { Badge() }
                } else {
                    null
                },
                onClick = onNavigateToRecordingTypes
            )
        }
        if (uiState.showSmartDetection) {
            ImageIconCell(
                testTag = "ImageIconCell:smart-detection",
                image = { Icon(painterResource(R.drawable.ic_smart_detection), contentDescription = null) },
                title = { Text(stringResource(R.string.smart_detection)) },
                // Badge is only shown while smart detection is off
                badge = if (!uiState.smartDetectionEnabled) {
                    { Badge() }
                } else {
                    null
                },
                onClick = { onEvent(DeviceSettingsMotionViewModel.Event.SmartDetectionClicked) }
            )
        }
        // The slider's floats are cut to whole numbers by toInt(), so a drag position of 4.7 sends
        // MotionSensitivityChanged(4). The 1f..9f range keeps the value between 1 and 9.
        SliderCellWithMaxText(
            testTag = "SliderCellWithMaxText:motion-sensitivity",
            maxText = uiState.motionSensitivity.toString(),
            title = stringResource(R.string.motion_sensitivity),
            value = uiState.motionSensitivity.toFloat(),
            onValueChange = {
                onEvent(
                    DeviceSettingsMotionViewModel.Event.MotionSensitivityChanged(it.toInt())
                )
            },
            valueRange = 1f..9f,
        )
        if (uiState.showMotionZones) {
            IconValueCell(
                testTag = "IconValueCell:motion-zones",
                title = { Text(stringResource(R.string.device_settings_motion_zones)) },
                onClick = {
                    onEvent(DeviceSettingsMotionViewModel.Event.MotionZonesClicked)
                }
            )
        }
        if (uiState.showRetriggerTime) {
            // The label is formatted from the integer retrigger time through x_s, for example 30
            // gives the x_s text for 30. The 10f..60f range keeps the sent value between 10 and
            // 60.
            SliderCellWithMaxText(
                testTag = "SliderCellWithMaxText:retrigger-time",
                maxText = stringResource(R.string.x_s, uiState.retriggerTime),
                title = stringResource(R.string.retrigger_time),
                value = uiState.retriggerTime.toFloat(),
                onValueChange = {
                    onEvent(
                        DeviceSettingsMotionViewModel.Event.RetriggerTimeChanged(it.toInt())
                    )
                },
                valueRange = 10f..60f,
                enabled = !uiState.earlyNotificationEnabled,
            )
        }
        // Toggling sends the new checked value. Because the retrigger slider reads
        // earlyNotificationEnabled, switching this on also disables that slider.
        if (uiState.showEarlyNotification) {
            ToggleCell(
                testTag = "ToggleCell:early-notification",
                title = { Text(stringResource(R.string.device_settings_motion_early_notification)) },
                checked = uiState.earlyNotificationEnabled,
                onCheckedChange = {
                    onEvent(
                        DeviceSettingsMotionViewModel.Event.ShowEarlyNotificationToggled(it)
                    )
                }
            )
        }
    }
}

/**
 * Display an error
 */
@Composable
internal fun Error(
    e: Throwable,
    onNavigateUp: () -> Unit,
    onEvent: (DeviceSettingsMotionViewModel.Event) -> Unit,
) = BlinkCloudErrorDialog(
    error = e,
    modifier = Modifier.testTag("BlinkCloudErrorDialog:motion-error-dialog"),
    action = {
        if ((e as? HttpException)?.code() == 404) {
            // Only an HTTP 404 leaves the screen, for example when the camera no longer exists. A
            // 500 response, or a non-HTTP error such as a network failure (where the cast gives
            // null), falls through to ErrorDialogDismissed.
            onNavigateUp()
        } else {
            onEvent(
                DeviceSettingsMotionViewModel.Event.ErrorDialogDismissed
            )
        }
    }
)
