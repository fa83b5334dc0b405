package com.talnonex.blink.home.system

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.talnonex.blink.R
import com.talnonex.blink.common.view.hideActionSheet
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.actionsheet.ActionSheet
import com.quarolor.android.safex.base.feedback.dialog.Dialog

@Composable
fun CameraTileMoreActionSheet(
    uiState: CameraTileMoreActionSheetUiState,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    onActionWithStatusClick: (CameraActionWithStatus) -> Unit = {},
    onNotificationSnoozeChange: (Boolean) -> Unit = {},
    onSnoozeClick: () -> Unit = {},
    onCameraActionClick: (CameraAction) -> Unit = {},
    onDeviceSettingsClick: () -> Unit = {},
    onMotionDetectionChange: (Boolean) -> Unit = {},
    onLightClick: () -> Unit = {}
) {
    // Dialog visibility is local remembered state, kept outside the sheet. Closing the sheet does
    // not close a dialog, and both "got it" and dismiss reset the flag.
    var showSnoozeUnavailableDialog by remember { mutableStateOf(false) }
    if (showSnoozeUnavailableDialog) {
        Dialog(
            title = { Dialog.Title(text = stringResource(R.string.snooze_unavailable)) },
            message = { Dialog.Message(text = stringResource(R.string.snooze_unavailable_message)) },
            primaryButton = {
                Dialog.PrimaryButton(
                    text = stringResource(R.string.got_it),
                    onClick = { showSnoozeUnavailableDialog = false },
                    testTag = "Button:got-it"
                )
            },
            onDismiss = { showSnoozeUnavailableDialog = false },
            testTag = "Dialog:snooze-unavailable"
        )
    }

    // The name is copied at click time, so the dialog title stays fixed even if uiState changes
    // while it is open.
    var showFloodlightOfflineDialog by remember { mutableStateOf(false) }
    var floodlightOfflineCameraName by remember { mutableStateOf("") }
    // The Settings button hides the dialog before calling onDeviceSettingsClick, so returning to
    // this screen does not show it again.
    if (showFloodlightOfflineDialog) {
        Dialog(
            title = {
                Dialog.Title(
                    text = stringResource(
                        R.string.storm_camera_offline,
                        floodlightOfflineCameraName
                    )
                )
            },
            message = {
                Dialog.Message(
                    text = stringResource(
                        R.string.storm_camera_offline_message
                    )
                )
            },
            primaryButton = {
                Dialog.PrimaryButton(
                    text = stringResource(R.string.okay),
                    onClick = { showFloodlightOfflineDialog = false },
                    testTag = "Button:okay"
                )
            },
            secondaryButton = {
                Dialog.SecondaryButton(
                    text = stringResource(R.string.settings),
                    onClick = {
                        showFloodlightOfflineDialog = false
                        onDeviceSettingsClick()
                    },
                    testTag = "Button:settings"
                )
            },
            onDismiss = { showFloodlightOfflineDialog = false },
            testTag = "Dialog:floodlight-offline"
        )
    }

    // With skipPartiallyExpanded the sheet opens fully and has no half-height resting state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope runs hideActionSheet, so dismissal goes through the sheet state rather than
    // calling onDismissRequest directly.
    val scope = rememberCoroutineScope()
    ActionSheet(
        // Always answers false to the sheet's first callback
        { false },
        onDismissRequest = {
            hideActionSheet(scope, sheetState, onDismissRequest)
        },
        sheetState = sheetState
    ) {
        CameraTileMoreActionSheetContent(
            uiState,
            onLightClick = {
                onLightClick()
                if (!uiState.isMotionDetectionOn) {
                    // onLightClick has already been forwarded; the dialog only adds a notice when
                    // motion detection is off.
                    floodlightOfflineCameraName = uiState.cameraName
                    showFloodlightOfflineDialog = true
                }
            },
            onMotionDetectionClick = onMotionDetectionChange,
            onCentralHubClick = onDeviceSettingsClick,
            onActionWithStatusClick = {
                onActionWithStatusClick(it)
                if (it == CameraActionWithStatus.SNOOZE_TIME && !uiState.snoozeLeft) {
                    // The action is always forwarded. The dialog appears only for SNOOZE_TIME when
                    // no snooze is left.
                    showSnoozeUnavailableDialog = true
                }
            },
            onNotificationSnoozeClick = {
                if (!uiState.snoozeLeft && uiState.isNotificationSnoozeOn) {
                    // With no snooze left and notification snooze on, the change is not forwarded,
                    // so the toggle cannot go through.
                    showSnoozeUnavailableDialog = true
                } else {
                    onNotificationSnoozeChange(it)
                }
            },
            onSnoozeClick = onSnoozeClick,
            onActionClick = onCameraActionClick,
            modifier = modifier
        )
    }
}

@SafeXPreview
@Composable
private fun Preview() {
    val actionList = listOf(
        CameraAction.REFRESH_THUMBNAIL,
        CameraAction.LIGHT_ON,
        CameraAction.LIGHT_OFF
    )
    val actionWithStatusList = listOf(
        CameraActionWithStatus.NOTIFICATION_SNOOZE_ENABLED_OFF,
        CameraActionWithStatus.MOTION_DETECTION_ENABLED
    )
    // Sample state with snooze left and motion detection on, so no dialog opens from the preview's
    // defaults.
    val previewState = CameraTileMoreActionSheetUiState(
        cameraName = "Front Door Camera",
        wirelessSignalStrength = "wifi",
        snoozeLeft = true,
        snoozeTimeLeft = 3600,
        isBatteryCritical = true,
        actionList = actionList,
        actionWithStatusList = actionWithStatusList,
        isLightOn = true,
        isMotionDetectionOn = true,
        isNotificationSnoozeOn = false
    )
    CameraTileMoreActionSheet(
        onDismissRequest = {},
        uiState = previewState
    )
}
