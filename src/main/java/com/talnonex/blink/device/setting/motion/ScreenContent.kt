/*
 * Renders the motion settings screen from one DeviceSettingsMotionUiState. Progress, error and
 * three dialog overlays appear only when their state fields call for them, and the main Content is
 * drawn every time. User actions inside the overlays go back as Event values through onEvent,
 * while the navigation, upsell and save-success callbacks are handed straight to the child
 * composables.
 */
package com.talnonex.blink.device.setting.motion

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.talnonex.blink.R
import com.talnonex.blink.common.subscription.upsell.buttonName
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.device.setting.motion.DeviceSettingsMotionViewModel.Event
import com.quarolor.android.safex.base.feedback.butterbar.Butterbar
import com.quarolor.android.safex.base.feedback.pattern.LeaveWithoutSavingDialog

@Composable
internal fun ScreenContent(
    uiState: DeviceSettingsMotionUiState,
    onSaveSuccess: () -> Unit,
    onNotFoundError: () -> Unit,
    onEvent: (DeviceSettingsMotionViewModel.Event) -> Unit,
    onNavigateToRecordingTypes: () -> Unit,
    onSubscribeLearnMore: () -> Unit,
) {
    // Progress.None hides the indicator. Any other value is passed to Progress, which also
    // receives onSaveSuccess.
    if (uiState.progress != Progress.None) {
        Progress(uiState.progress, Modifier.testTag("Progress:motion-settings"), onSaveSuccess)
    }
    // A non-null error is shown by Error, which is handed both onNotFoundError and onEvent.
    if (uiState.error != null) {
        Error(uiState.error, onNotFoundError, onEvent)
    }
    // Each overlay has its own flag and check, so several can be on screen together. Dismissing
    // this bar only sends ZonesDialogDismissed, so the bar stays until a new uiState clears the
    // flag.
    if (uiState.showZonesDialog) {
        Butterbar(
            onDismiss = { onEvent(Event.ZonesDialogDismissed) },
            title = { Text(text = stringResource(id = R.string.settings_zones_dialog_title)) },
            text = { Text(text = stringResource(id = R.string.settings_zones_dialog_description)) },
            icon = { Icon(painter = painterResource(id = R.drawable.ic_motion_zones), contentDescription = null) },
            containerTag = "ButterBar:motion-zones",
        )
    }
    // Leave sends ChangesDiscarded and Stay sends LeaveDialogDismissed, and neither navigates from
    // here directly.
    if (uiState.showLeaveWithoutSavingDialog) {
        LeaveWithoutSavingDialog(
            onLeaveClick = { onEvent(Event.ChangesDiscarded) },
            onStayClick = { onEvent(Event.LeaveDialogDismissed) },
            testTag = "LeaveWithoutSavingDialog:motion-settings",
        )
    }
    // This bar has an action button. Its label comes from uiState.upsellState.buttonName, and its
    // click calls onSubscribeLearnMore directly instead of sending an Event.
    if (uiState.showSmartDetectionDialog) {
        Butterbar(
            onDismiss = { onEvent(Event.SmartDetectionDialogDismissed) },
            title = { Text(text = stringResource(R.string.settings_smart_detection_send_as_dialog_title)) },
            text = { Text(text = stringResource(R.string.settings_smart_detection_send_as_dialog_description)) },
            icon = { Icon(painter = painterResource(id = R.drawable.ic_smart_detection), contentDescription = null) },
            actions = {
                Butterbar.ActionButtonNormal(onClick = onSubscribeLearnMore, text = stringResource(uiState.upsellState.buttonName))
            },
            containerTag = "ButterBar:smart-detection",
        )
    }
    // Content is composed whichever overlays are active, and the recording-types navigation
    // callback is passed through to it.
    Content(uiState, onNavigateToRecordingTypes, onEvent)
}
