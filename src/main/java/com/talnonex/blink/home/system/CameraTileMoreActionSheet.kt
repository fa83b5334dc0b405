/*
 * Shows a camera tile's "more actions" menu as a full-height modal action sheet and keeps two
 * dialogs beside it: one for when snooze is unavailable and one for an offline floodlight. Each
 * dialog is driven by a remembered MutableState flag, and the floodlight dialog also reads a
 * remembered camera name. The sheet content is given those state holders themselves, so it can
 * open a dialog or fill in the name. Dismissing the sheet passes the shared sheet state and
 * onNavigationClick to hideActionSheet. A preview renders the sheet with a sample state and no-op
 * callbacks.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.talnonex.blink.home.system

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.talnonex.blink.R
import com.talnonex.blink.common.view.hideActionSheet
import com.quarolor.android.safex.base.SafeXPreview
import com.quarolor.android.safex.base.actionsheet.ActionSheet
import com.quarolor.android.safex.base.feedback.dialog.Dialog

/**
 * Every callback is handed to CameraTileMoreActionSheetContent under a different parameter name,
 * for example onGroupCameras becomes onGroupingClick. Only onDeviceSettings is also used here, by
 * the floodlight dialog. The modifier is applied to the sheet content, not to the ActionSheet.
 */
@Composable
fun CameraTileMoreActionSheet(
    uiState: CameraTileMoreActionSheetUiState,
    onNavigationClick: () -> Unit,
    onSnoozeAction: (CameraActionWithStatus) -> Unit,
    onMotionDetectionToggle: (Boolean) -> Unit,
    onThumbnailUpdate: () -> Unit,
    onLightAction: (CameraAction) -> Unit,
    onDeviceSettings: () -> Unit,
    onSignalStrengthToggle: (Boolean) -> Unit,
    onGroupCameras: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Dialog visibility is local remembered state, kept outside the sheet. Closing the sheet does
    // not close a dialog, and both "got it" and dismiss reset the flag. The sheet content only
    // ever sets these states.
    val showSnoozeUnavailableDialog = remember { mutableStateOf(false) }
    // The dialog is composed only while the flag is true. Setting it to false on the next
    // recomposition removes the dialog from the tree.
    if (showSnoozeUnavailableDialog.value) {
        Dialog(
            title = { Dialog.Title(text = stringResource(R.string.snooze_unavailable)) },
            subText = { Dialog.SubText(text = stringResource(R.string.snooze_unavailable_message)) },
            primaryButton = {
                Dialog.PrimaryButton(
                    text = stringResource(R.string.got_it),
                    onClick = { showSnoozeUnavailableDialog.value = false },
                    tag = "Button:got-it"
                )
            },
            onCancelRequest = { showSnoozeUnavailableDialog.value = false },
            testTag = "Dialog:snooze-unavailable"
        )
    }

    // This flag works like the snooze flag, but its dialog offers two buttons instead of one.
    val showFloodlightOfflineDialog = remember { mutableStateOf(false) }
    // The title reads this value only when the dialog composes. Whatever the holder contains then
    // is used as the camera-name argument of the offline title string.
    val floodlightOfflineCameraName = remember { mutableStateOf("") }
    // The Settings button hides the dialog before calling onDeviceSettings, so returning to
    // this screen does not show it again.
    if (showFloodlightOfflineDialog.value) {
        // The Okay button and a cancel request only clear the flag. Only the Settings button also
        // calls out of this composable.
        Dialog(
            title = {
                Dialog.Title(
                    text = stringResource(
                        R.string.storm_camera_offline,
                        floodlightOfflineCameraName.value
                    )
                )
            },
            subText = {
                Dialog.SubText(
                    text = stringResource(
                        R.string.storm_camera_offline_message
                    )
                )
            },
            primaryButton = {
                Dialog.PrimaryButton(
                    text = stringResource(R.string.okay),
                    onClick = { showFloodlightOfflineDialog.value = false },
                    tag = "Button:okay"
                )
            },
            secondaryButton = {
                Dialog.SecondaryButton(
                    text = stringResource(R.string.settings),
                    onClick = {
                        showFloodlightOfflineDialog.value = false
                        onDeviceSettings()
                    },
                    tag = "Button:settings"
                )
            },
            onCancelRequest = { showFloodlightOfflineDialog.value = false },
            testTag = "Dialog:floodlight-offline"
        )
    }

    // With skipPartiallyExpanded set to true, the Material 3 sheet has no half-expanded stop, so
    // it opens straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope runs hideActionSheet, so dismissal goes through the sheet state rather than
    // calling onNavigationClick directly.
    val scope = rememberCoroutineScope()
    // The same sheetState is passed here and to hideActionSheet, so the hide step acts on the
    // sheet that is actually on screen.
    ActionSheet(
        // Always answers false to the sheet's first callback
        { false },
        onDismissRequest = {
            scope.hideActionSheet(sheetState, onNavigationClick)
        },
        sheetState = sheetState
    ) {
        // The dialog state holders are passed as MutableState objects rather than plain values.
        // Writes made by the content therefore recompose this function and show the matching
        // dialog.
        CameraTileMoreActionSheetContent(
            modifier = modifier,
            uiState = uiState,
            onGroupingClick = onGroupCameras,
            onSignalToggleClick = onSignalStrengthToggle,
            onDeviceSettingsClick = onDeviceSettings,
            onSnoozeClick = onSnoozeAction,
            onMotionDetectionClick = onMotionDetectionToggle,
            showSnoozeUnavailableDialog = showSnoozeUnavailableDialog,
            onRefreshThumbnailClick = onThumbnailUpdate,
            onLightClick = onLightAction,
            floodlightOfflineCameraName = floodlightOfflineCameraName,
            showFloodlightOfflineDialog = showFloodlightOfflineDialog,
        )
    }
}

/**
 * The preview only renders the sheet, because every callback is an empty lambda.
 */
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
    // The sample state describes an online camera on wifi that supports grouping. Its actions
    // include both LIGHT_ON and LIGHT_OFF next to the thumbnail refresh.
    val previewState = CameraTileMoreActionSheetUiState(
        name = "Front Door Camera",
        networkType = "wifi",
        isOnline = true,
        snoozeTime = 3600,
        isNetworkArmed = true,
        actions = actionList,
        actionsWithStatus = actionWithStatusList,
        supportsGrouping = true
    )
    CameraTileMoreActionSheet(
        uiState = previewState,
        onNavigationClick = {},
        onSnoozeAction = {},
        onMotionDetectionToggle = {},
        onThumbnailUpdate = {},
        onLightAction = {},
        onDeviceSettings = {},
        onSignalStrengthToggle = {},
        onGroupCameras = {}
    )
}
