/*
 * Builds the body of a camera tile's "more" action sheet as one Compose column. A header shows the
 * camera's name and its online status with a network type. Below it come the per-camera status
 * rows, optional grouping and audio rows, the light and thumbnail actions, and a final settings
 * row. The content is driven entirely by the passed-in UI state. Every tap goes out through a
 * callback, or through a MutableState flag that this code only writes and never reads. Gaps
 * between the sections are drawn as thin spacers in the deep background color.
 */
package com.talnonex.blink.home.system

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.Spacer
import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.talnonex.blink.R
import com.talnonex.blink.common.device.camera.video.VideoNetworkType
import com.quarolor.android.safex.base.actionsheet.ActionSheet
import com.quarolor.android.safex.base.cell.IconValueCell
import com.quarolor.android.safex.base.cell.ToggleCell

import unnamed.SafeTheme

/**
 * Keeps no state of its own. Toggles show `uiState` values, so a switch only appears changed after
 * the caller updates the state and this recomposes. The three MutableState parameters are shared
 * with the caller, which owns them and decides what their values show.
 */
@Composable
internal fun CameraTileMoreActionSheetContent(
    modifier: Modifier,
    uiState: CameraTileMoreActionSheetUiState,
    onGroupingClick: () -> Unit,
    onSignalToggleClick: (checked: Boolean) -> Unit,
    onDeviceSettingsClick: () -> Unit,
    onSnoozeClick: (CameraActionWithStatus) -> Unit,
    onMotionDetectionClick: (Boolean) -> Unit,
    showSnoozeUnavailableDialog: MutableState<Boolean>,
    onRefreshThumbnailClick: () -> Unit,
    onLightClick: (CameraAction) -> Unit,
    floodlightOfflineCameraName: MutableState<String>,
    showFloodlightOfflineDialog: MutableState<Boolean>,
) {
    // Only the bottom navigation-bar inset is padded, so the last row sits above the system
    // navigation area while the top and sides keep the sheet's own bounds.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .windowInsetsPadding(
                WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The network type is looked up from the raw value in the state. `userFacingString` may be
        // null, and the next step handles that case.
        val networkTypeStringResourceId = VideoNetworkType
            .get(uiState.networkType)
            .userFacingString

        // With a string resource, the suffix is " | " plus the resolved text. With none, it is
        // empty, so the subtitle ends right after the online word and no separator is left
        // dangling.
        val networkTypeDisplayString: String =
            networkTypeStringResourceId?.let { " | ${stringResource(networkTypeStringResourceId)}" } ?: ""

        // The result is the online or offline string followed by the suffix. An online camera with
        // no network string shows only the online text. One with a network string shows the online
        // text, " | " and the network name.
        val onlineString = stringResource(if (uiState.isOnline) R.string.online else R.string.offline) + networkTypeDisplayString

        // The subtitle color tracks `isOnline` alone, using the positive color when online and the
        // negative color when offline. The network suffix never affects the color.
        ActionSheet.Header(
            title = {
                Text(
                    text = uiState.name,
                    style = SafeTheme.typography.bodyNormalMedium.copy(
                        color = SafeTheme.colors.contentBase,
                    ),
                )
            },
            subtitle = {
                Text(
                    text = onlineString,
                    style = SafeTheme.typography.bodySmallLight.copy(
                        color = if (uiState.isOnline) SafeTheme.colors.positiveBase else SafeTheme.colors.negativeBase,
                    ),
                )
            },
        )
        // Gap between sections
        Spacer(
            Modifier
                .background(SafeTheme.colors.backgroundDeep)
                .height(dimensionResource(R.dimen.spacing_1x))
        )

        // One row is drawn per entry, in list order. Duplicate entries therefore draw duplicate
        // rows, and an empty list draws none, which leaves only the two gap spacers.
        uiState.actionsWithStatus.forEach { option ->
            when (option) {
                // Both the row and its trailing button only set the flag to true. Nothing here
                // sets it back to false, so the caller must reset it.
                CameraActionWithStatus.NOTIFICATION_SNOOZE_DISABLED -> {
                    IconValueCell(
                        testTag = "Cell:snooze-disabled",
                        title = { Text("Snooze Notifications") },
                        description = "Availability on your camera is restricted",
                        trailing = {
                            IconButton(onClick = { showSnoozeUnavailableDialog.value = true }) {
                                // The icon is its own button, so a tap on the icon also opens the
                                // dialog and does not depend on the row's click.
                                SheetIcon(R.drawable.ic_error, SafeTheme.colors.negativeBase)
                            }
                        },
                        showDivider = true,
                        onClick = {
                            showSnoozeUnavailableDialog.value = true
                        },
                    )
                }

                // The switch and the row both send the current status value, not a boolean. The
                // caller therefore works out the new snooze state from which status was tapped.
                CameraActionWithStatus.NOTIFICATION_SNOOZE_ENABLED_ON -> {
                    ToggleCell(
                        testTag = "Cell:snooze-enabled-on",
                        title = { Text("Snooze Notifications") },
                        description = "Notifications from ${uiState.name} are snoozed",
                        checked = true,
                        onCheckedChange = { onSnoozeClick(option) },
                        showDivider = true,
                        onClick = { onSnoozeClick(option) },
                    )
                }

                // This is the same callback contract as the on state. Only the checked value and
                // the description differ, so one handler can branch on the two statuses.
                CameraActionWithStatus.NOTIFICATION_SNOOZE_ENABLED_OFF -> {
                    ToggleCell(
                        testTag = "Cell:snooze-enabled-off",
                        title = { Text("Snooze Notifications") },
                        description = "Snoozing prevents all events and notifications",
                        checked = false,
                        onCheckedChange = { onSnoozeClick(option) },
                        showDivider = true,
                        onClick = { onSnoozeClick(option) },
                    )
                }

                // The switch and the row both pass the value it is being changed to, which is true
                // from this off state.
                CameraActionWithStatus.MOTION_DETECTION_DISABLED -> {
                    // This row has no divider, unlike the snooze rows above it.
                    ToggleCell(
                        testTag = "Cell:motion-detection-disabled",
                        title = { Text("Motion Detection") },
                        description = "Blink cannot detect motion when ${uiState.name} is not armed.",
                        checked = false,
                        onCheckedChange = { onMotionDetectionClick(it) },
                        onClick = { onMotionDetectionClick(true) },
                    )
                }

                // The switch and the row both pass the new value, which is false from this on
                // state.
                CameraActionWithStatus.MOTION_DETECTION_ENABLED -> {
                    // The description embeds the camera name, so it changes whenever
                    // `uiState.name` changes.
                    ToggleCell(
                        testTag = "Cell:motion-detection-enabled",
                        title = { Text("Motion Detection") },
                        description = "${uiState.name} can detect motion",
                        checked = true,
                        onCheckedChange = { onMotionDetectionClick(it) },
                        onClick = { onMotionDetectionClick(false) },
                    )
                }
            }
        }

        // This gap is drawn unconditionally. If the status list is empty, it sits directly below
        // the header gap, giving a double-height gap.
        Spacer(
            Modifier
                .background(SafeTheme.colors.backgroundDeep)
                .height(dimensionResource(R.dimen.spacing_1x))
        )

        // When grouping is supported, its row carries its own trailing gap. That gap separates it
        // from the audio toggle or the action rows below.
        if (uiState.supportsGrouping) {
            IconValueCell(
                testTag = "Cell:group-camera",
                icon = { SheetIcon(R.drawable.zone_sensor) },
                title = {
                    Text(text = "Group this camera to a subregion")
                },
                onClick = onGroupingClick,
            )
            Spacer(
                Modifier
                    .background(SafeTheme.colors.backgroundDeep)
                    .height(dimensionResource(R.dimen.spacing_1x))
            )
        }
        // The row has no onClick, so only the switch itself changes the value. The callback
        // receives the new checked value, and the displayed state comes back through
        // `signalToggleEnabled`.
        if (uiState.showSignalToggle) {
            ToggleCell(
                testTag = "Cell:signal-toggle",
                icon = {
                    SheetIcon(R.drawable.mic_on)
                },
                title = { Text("Audio Recording") },
                description = "Enable your camera to record sound with videos",
                checked = uiState.signalToggleEnabled,
                onCheckedChange = onSignalToggleClick,
                showDivider = true,
            )
        }

        // Action rows follow the order of `uiState.actions`. The light rows therefore appear
        // wherever the list places them, relative to the thumbnail refresh.
        uiState.actions.forEach { option ->
            when(option) {
                // The refresh row forwards the tap with no argument. The caller must know from
                // context which camera the sheet belongs to.
                CameraAction.REFRESH_THUMBNAIL -> {
                    IconValueCell(
                        testTag = "Cell:refresh-thumbnail",
                        icon = { SheetIcon(R.drawable.refresh) },
                        title = {
                            Text(
                                text = "Refresh Thumbnail",
                                style = SafeTheme.typography.bodyNormalMedium.copy(
                                    color = SafeTheme.colors.contentBase
                                )
                            )
                        },
                        showDivider = true,
                        onClick = onRefreshThumbnailClick,
                    )
                }
                // The light rows pass the tapped action itself to `onLightClick`. One handler can
                // then tell on, off and offline apart.
                CameraAction.LIGHT_ON -> {
                    IconValueCell(
                        testTag = "Cell:light-on",
                        icon = {
                            SheetIcon(R.drawable.light_on_solid, SafeTheme.colors.primaryBase)
                        },
                        title = {
                            Text(
                                text = stringResource(R.string.on),
                                style = SafeTheme.typography.bodyNormalMedium.copy(
                                    color = SafeTheme.colors.contentBase
                                ),
                            )
                        },
                        showDivider = true,
                        onClick = { onLightClick(option) },
                    )
                }
                // This row uses the same icon and tint as the offline row. Its title and content
                // color are what set it apart.
                CameraAction.LIGHT_OFF -> {
                    IconValueCell(
                        testTag = "Cell:light-off",
                        icon = {
                            SheetIcon(R.drawable.light_off, SafeTheme.colors.primaryBase)
                        },
                        title = {
                            Text(
                                text = stringResource(R.string.off),
                                style = SafeTheme.typography.bodyNormalMedium.copy(
                                    color = SafeTheme.colors.contentBase
                                ),
                            )
                        },
                        showDivider = true,
                        onClick = { onLightClick(option) },
                    )
                }
                // The camera name is stored before the dialog flag is raised. Anything reacting to
                // the flag therefore already sees the current name. The click is then still
                // forwarded to `onLightClick` as well.
                CameraAction.LIGHT_OFFLINE -> {
                    IconValueCell(
                        testTag = "Cell:light-offline",
                        icon = {
                            SheetIcon(R.drawable.light_off, SafeTheme.colors.primaryBase)
                        },
                        title = {
                            Text(
                                text = stringResource(R.string.on),
                                style = SafeTheme.typography.bodyNormalMedium.copy(
                                    color = SafeTheme.colors.contentDisabled
                                ),
                            )
                        },
                        showDivider = true,
                        onClick = {
                            floodlightOfflineCameraName.value = uiState.name
                            showFloodlightOfflineDialog.value = true
                            onLightClick(option)
                        },
                    )
                }
            }
        }

        // This row is drawn on every render as the last row, whatever the state lists contain.
        IconValueCell(
            testTag = "Cell:device-settings",
            icon = {
                SheetIcon(R.drawable.settings_gear)
            },
            title = {
                Text(text = "Device Settings")
            },
            onClick = onDeviceSettingsClick,
        )
    }
}

/**
 * A sheet row's icon from a drawable, tinted with the given color.
 */
@Composable
private fun SheetIcon(@DrawableRes id: Int, tint: Color = LocalContentColor.current) {
    // The content description is null, so accessibility services skip the icon and rely on the
    // row's text. Without an explicit tint, the icon takes the surrounding content color.
    Icon(painter = painterResource(id), contentDescription = null, tint = tint)
}
