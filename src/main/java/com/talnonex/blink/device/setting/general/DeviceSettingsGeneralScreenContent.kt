/*
 * Draws the general device-settings screen from a single DeviceSettingsGeneralUiState. Each flag
 * or nullable field in that state decides whether an overlay is shown, and the settings body is
 * drawn after them on every pass. Choices are not stored here: every dialog button and sheet
 * selection becomes a DeviceSettingsGeneralViewModel.Event passed to onEvent, so the state holder
 * must clear the matching show flag for an overlay to close. The navigation callbacks are not used
 * by the overlays and go straight to Content.
 */
package com.talnonex.blink.device.setting.general

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.talnonex.blink.R
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.common.view.SelectableActionSheet
import com.quarolor.android.safex.base.feedback.dialog.Dialog
import com.quarolor.android.safex.base.feedback.pattern.LeaveWithoutSavingDialog

@Composable
fun DeviceSettingsGeneralScreenContent(
    uiState: DeviceSettingsGeneralUiState,
    onSaveSuccess: () -> Unit,
    onNotFoundError: () -> Unit,
    onEvent: (DeviceSettingsGeneralViewModel.Event) -> Unit,
    deleteDeviceDescription: String,
    onNavigateToTemperatureSettings: () -> Unit,
    onNavigateToBepStatus: (String) -> Unit,
    onNavigateToBepUpsell: () -> Unit,
    onNavigateToSafetyAndCompliance: () -> Unit,
    onNavigateToSelectCoverage: () -> Unit,
    onChangeWifi: () -> Unit,
) {
    // Any progress value other than None shows the indicator. Its onSuccess is wired to
    // onSaveSuccess, so reaching success in the progress state is what reports a finished save to
    // the caller.
    if (uiState.progress != Progress.None) {
        Progress(
            progress = uiState.progress,
            modifier = Modifier.testTag("Progress:general-settings"),
            onSuccess = onSaveSuccess,
        )
    }

    // Error receives both the caller's not-found handler and onEvent, and which one a given error
    // uses is decided inside Error.
    if (uiState.error != null) {
        Error(
            error = uiState.error,
            onNotFound = onNotFoundError,
            onEvent = onEvent,
        )
    }

    // Leave sends ChangesDiscarded and Stay sends LeaveDialogDismissed. The dialog keeps no state
    // of its own and stays visible until the flag is cleared.
    if (uiState.showLeaveWithoutSavingDialog) {
        LeaveWithoutSavingDialog(
            onLeaveClick = {
                onEvent(DeviceSettingsGeneralViewModel.Event.ChangesDiscarded)
            },
            onStayClick = {
                onEvent(DeviceSettingsGeneralViewModel.Event.LeaveDialogDismissed)
            },
            testTag = "LeaveWithoutSavingDialog:general-settings",
        )
    }

    // The labels are built from validButtonLedStates in order, so the index passed to onSelect
    // maps back to the same list entry. The preselected index comes from the current buttonLed,
    // and a null buttonLed falls back to 0. For example, a null value with three valid states
    // highlights the first option.
    if (uiState.showButtonLedDialog) {
        SelectableActionSheet(
            states = uiState.validButtonLedStates.map { stringResource(it.description) },
            onDismiss = {
                onEvent(DeviceSettingsGeneralViewModel.Event.ButtonLedDialogDismissed)
            },
            onSelect = { index ->
                onEvent(DeviceSettingsGeneralViewModel.Event.ButtonLedStateSelected(uiState.validButtonLedStates[index]))
            },
            selectedState = uiState.buttonLed?.let { uiState.validButtonLedStates.indexOf(it) }
                ?: 0,
            title = stringResource(R.string.button_led),
        )
    }

    // Follows the same pattern for the status LED, using validLedStates and statusLed, and a null
    // statusLed also preselects index 0.
    if (uiState.showStatusLedDialog) {
        SelectableActionSheet(
            states = uiState.validLedStates.map { stringResource(it.description) },
            onDismiss = {
                onEvent(DeviceSettingsGeneralViewModel.Event.StatusLedDialogDismissed)
            },
            onSelect = { index ->
                onEvent(DeviceSettingsGeneralViewModel.Event.StatusLedStateSelected(uiState.validLedStates[index]))
            },
            selectedState = uiState.statusLed?.let { uiState.validLedStates.indexOf(it) } ?: 0,
            title = stringResource(R.string.status_led),
        )
    }

    // Delete sends Event.Delete and Cancel sends DeleteDeviceDialogDismissed. The body text is the
    // deleteDeviceDescription the caller passed in.
    if (uiState.showDeleteDeviceDialog) {
        Dialog(
            onCancelRequest = { },
            title = { Text(stringResource(R.string.delete_this_device_question)) },
            subText = {
                DeleteDeviceDescription(deleteDeviceDescription)
            },
            primaryButton = {
                Dialog.PrimaryButtonNegative(
                    text = stringResource(R.string.delete_device),
                    onClick = { onEvent(DeviceSettingsGeneralViewModel.Event.Delete) },
                    tag = "Dialog.PrimaryButtonNegative:delete-device",
                )
            },
            secondaryButton = {
                Dialog.SecondaryButtonNegative(
                    text = stringResource(R.string.cancel),
                    onClick = {
                        onEvent(DeviceSettingsGeneralViewModel.Event.DeleteDeviceDialogDismissed)
                    },
                    tag = "Dialog.SecondaryButtonNegative:delete-device",
                )
            },
            testTag = "Dialog:delete-device",
        )
    }

    // The settings body is composed whether or not an overlay is showing. It gets the same state,
    // description and event sink as the overlays above.
    Content(
        uiState = uiState,
        deleteDeviceDescription = deleteDeviceDescription,
        onEvent = onEvent,
        onNavigateToTemperatureSettings = onNavigateToTemperatureSettings,
        onNavigateToBepStatus = onNavigateToBepStatus,
        onNavigateToBepUpsell = onNavigateToBepUpsell,
        onNavigateToSafetyAndCompliance = onNavigateToSafetyAndCompliance,
        onNavigateToSelectCoverage = onNavigateToSelectCoverage,
        onChangeWifi = onChangeWifi,
    )
}

/**
 * Body text of the delete-device dialog: the description the fragment picked for the account's plan.
 */
@Composable
private fun DeleteDeviceDescription(description: String) {
    // The text is shown verbatim, so choosing and formatting it is up to the caller.
    Text(text = description)
}
