/*
 * Renders the more-actions sheet for the camera tile currently picked on the system screen. Each
 * sheet callback becomes a view-model command, a navigation or both, and most also send a tracking
 * event. Nothing is composed unless the sheet is marked visible, a current tile exists and the
 * action sheet view model has emitted a non-null state. The callbacks capture that tile and state
 * from the composition that built them. Navigation only runs while the parent fragment is its nav
 * controller's current destination. Most callbacks hide the sheet after acting; the signal
 * strength toggle and an offline light leave it open.
 */
package com.talnonex.blink.apphome.ui.systems.system

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.talnonex.blink.HomeNavGraphDirections
import com.talnonex.blink.SecondaryMainNavGraphDirections
import com.talnonex.blink.common.log.event.OperationEvent
import com.talnonex.blink.common.log.event.asState
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.device.network.command.CameraActionKommandType
import com.talnonex.blink.home.system.CameraAction
import com.talnonex.blink.home.system.CameraActionWithStatus
import com.talnonex.blink.home.system.CameraTileMoreActionSheet
import com.talnonex.blink.home.system.SystemDialog
import com.talnonex.blink.home.system.tracking.CameraActionButtonState
import com.talnonex.blink.home.system.tracking.CameraTileButton
import com.talnonex.blink.home.system.tracking.CameraTileButtonPressEvent
import com.talnonex.blink.home.system.tracking.FloodlightButtonState

/**
 * Composable content for the camera tile more action sheet, shown while the
 * action sheet is visible for the current camera tile.
 */
@Composable
internal fun SystemFragment.CameraTileMoreActionSheetContent() {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and
    // reading the delegated value recomposes this content on each new emission.
    val cameraTileMoreActionsUiState by actionSheetViewModel.moreActionsUiState.collectAsStateWithLifecycle()

    // Copying the property into a local val lets the null check smart cast it, and every callback
    // below captures this tile rather than rereading the property later.
    val cameraTile = currentCameraTile
    if (isActionSheetVisible && (cameraTile != null)) {
        // A delegated property cannot be smart cast, so the state is copied into a local before
        // the null check; it is also the state handed to the unsnooze dialog.
        val uiState = cameraTileMoreActionsUiState
        if (uiState != null) {
            // The dismiss event uses viewModel.networkId as its device id, while the other events
            // use the tile's cameraId.
            CameraTileMoreActionSheet(
                uiState = uiState,
                onNavigationClick = {
                    hideActionSheet()

                    eventTracker(
                        CameraTileButtonPressEvent(
                            deviceId = viewModel.networkId,
                            button = CameraTileButton.HOME_ACTION_SHEET_DISMISSED,
                            EventDataKey.SOURCE to SystemDialog.CAMERA_MORE.tag,
                        )
                    )
                },
                onSnoozeAction = { action: CameraActionWithStatus ->
                    when (action) {
                        // Snooze is unavailable, so this branch only records the tap as
                        // UNAVAILABLE, and the sheet is then hidden after the when.
                        CameraActionWithStatus.NOTIFICATION_SNOOZE_DISABLED -> {
                            eventTracker(
                                CameraTileButtonPressEvent(
                                    deviceId = cameraTile.cameraId,
                                    button = CameraTileButton.HOME_SNOOZE,
                                    EventDataKey.VALUE to CameraActionButtonState.UNAVAILABLE.tag,
                                )
                            )
                        }
                        // Snooze is currently on, so the view model is asked to show the unsnooze
                        // dialog for this tile's network and camera, with the sheet state passed
                        // along.
                        CameraActionWithStatus.NOTIFICATION_SNOOZE_ENABLED_ON -> {
                            homescreenActionsViewModel.showUnsnoozeDialog(
                                cameraTile.networkId,
                                cameraTile.cameraId,
                                uiState,
                            )

                            eventTracker(
                                CameraTileButtonPressEvent(
                                    deviceId = cameraTile.cameraId,
                                    button = CameraTileButton.HOME_SNOOZE,
                                    EventDataKey.VALUE to CameraActionButtonState.ENABLED.tag,
                                )
                            )
                        }
                        // Snooze is off, so this branch opens the snooze notifications screen
                        // through the parent fragment's nav controller.
                        CameraActionWithStatus.NOTIFICATION_SNOOZE_ENABLED_OFF -> {
                            val parent = parentFragment
                            if (parent != null) {
                                // The fully qualified class name is compared with the class name
                                // of the current fragment or dialog destination to tell whether
                                // the parent is still on screen.
                                val parentName = parent.javaClass.name
                                val navController = parent.findNavController()
                                // Navigate only while the parent fragment is the current destination
                                val currentClassName =
                                    (navController.currentDestination as? FragmentNavigator.Destination)?.className
                                        ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                                // If the current destination is neither a fragment nor a dialog
                                // destination, currentClassName is null and nothing navigates. A
                                // second tap after navigation has already moved away also fails
                                // this check and is ignored.
                                if (parentName == currentClassName) {
                                    // The snooze screen takes the tile's networkId first and
                                    // cameraId second.
                                    parent.findNavController().navigate(
                                        HomeNavGraphDirections.actionNavigationAccountToSnoozeNotificationsFragment(
                                            cameraTile.networkId,
                                            cameraTile.cameraId,
                                        )
                                    )
                                }
                            }

                            // This event is sent whether or not the guarded navigation above
                            // actually happened.
                            eventTracker(
                                CameraTileButtonPressEvent(
                                    deviceId = cameraTile.cameraId,
                                    button = CameraTileButton.HOME_SNOOZE,
                                    EventDataKey.VALUE to CameraActionButtonState.DISABLED.tag,
                                )
                            )
                        }
                        else -> {
                        }
                    }
                    hideActionSheet()
                },
                onMotionDetectionToggle = { enableMotion: Boolean ->
                    val actionType = if (enableMotion) {
                        // true maps to MOTION_ENABLE with an ENABLED tracking state, and false
                        // maps to MOTION_DISABLE with DISABLED. The tracked state is the requested
                        // value, worked out before the command is started.
                        CameraActionKommandType.MOTION_ENABLE
                    } else {
                        CameraActionKommandType.MOTION_DISABLE
                    }
                    val state = if (enableMotion) {
                        CameraActionButtonState.ENABLED
                    } else {
                        CameraActionButtonState.DISABLED
                    }

                    homescreenActionsViewModel.startCameraAction(
                        cameraTile.networkId,
                        cameraTile.cameraId,
                        actionType,
                    )

                    eventTracker(
                        CameraTileButtonPressEvent(
                            deviceId = cameraTile.cameraId,
                            button = CameraTileButton.HOME_MOTION_DETECTION,
                            EventDataKey.VALUE to state.tag,
                        )
                    )
                    hideActionSheet()
                },
                onThumbnailUpdate = {
                    homescreenActionsViewModel.startCameraAction(
                        cameraTile.networkId,
                        cameraTile.cameraId,
                        CameraActionKommandType.THUMBNAIL,
                    )
                    eventTracker(
                        CameraTileButtonPressEvent(
                            deviceId = cameraTile.cameraId,
                            button = CameraTileButton.HOME_THUMBNAIL_UPDATE,
                        )
                    )
                    hideActionSheet()
                },
                onLightAction = lightAction@{ action ->
                    when (action) {
                        // Sends the LIGHT_ON command for this tile, then records the press with
                        // the floodlight ON state.
                        CameraAction.LIGHT_ON -> {
                            homescreenActionsViewModel.startCameraAction(
                                cameraTile.networkId,
                                cameraTile.cameraId,
                                CameraActionKommandType.LIGHT_ON,
                            )

                            // Light events carry their value under EventDataKey.STATE, whereas the
                            // snooze and motion events use EventDataKey.VALUE.
                            eventTracker(
                                CameraTileButtonPressEvent(
                                    deviceId = cameraTile.cameraId,
                                    button = CameraTileButton.HOME_LIGHT_CONTROL,
                                    EventDataKey.STATE to FloodlightButtonState.ON.tag,
                                )
                            )
                        }
                        // Mirrors LIGHT_ON but sends LIGHT_OFF and records the OFF state.
                        CameraAction.LIGHT_OFF -> {
                            homescreenActionsViewModel.startCameraAction(
                                cameraTile.networkId,
                                cameraTile.cameraId,
                                CameraActionKommandType.LIGHT_OFF,
                            )

                            eventTracker(
                                CameraTileButtonPressEvent(
                                    deviceId = cameraTile.cameraId,
                                    button = CameraTileButton.HOME_LIGHT_CONTROL,
                                    EventDataKey.STATE to FloodlightButtonState.OFF.tag,
                                )
                            )
                        }
                        // An offline light keeps the action sheet open
                        CameraAction.LIGHT_OFFLINE -> return@lightAction
                        else -> {
                        }
                    }
                    // LIGHT_ON, LIGHT_OFF and any unmatched action reach this line. Only
                    // LIGHT_OFFLINE returns from the lambda early and so skips it.
                    hideActionSheet()
                },
                onDeviceSettings = {
                    val parent = parentFragment
                    if (parent != null) {
                        // The guard is the same parent-is-current-destination check as the snooze
                        // branch, taken from the parent's own nav controller.
                        val parentName = parent.javaClass.name
                        val navController = parent.findNavController()
                        val currentClassName =
                            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                        // A mismatch skips navigation, but the device settings event is still sent
                        // and the sheet is still hidden.
                        if (parentName == currentClassName) {
                            // The guard checks the parent's controller, but navigation goes
                            // through the activity's primary navigation fragment. If there is no
                            // primary navigation fragment, the safe calls skip navigation without
                            // error. The settings action takes cameraId before networkId.
                            parent.requireActivity().supportFragmentManager.primaryNavigationFragment
                                ?.findNavController()
                                ?.navigate(
                                    SecondaryMainNavGraphDirections.navigateToDeviceSettings(
                                        cameraTile.cameraId,
                                        cameraTile.networkId,
                                    )
                                )
                        }
                    }

                    eventTracker(
                        CameraTileButtonPressEvent(
                            deviceId = cameraTile.cameraId,
                            button = CameraTileButton.HOME_DEVICE_SETTINGS,
                        )
                    )
                    hideActionSheet()
                },
                onSignalStrengthToggle = { isEnabled ->
                    actionSheetViewModel.onSignalStrengthToggle(cameraTile.cameraId, isEnabled)
                    val camera = cameraRepository.getCameraById(cameraTile.cameraId)
                    eventTracker(
                        OperationEvent(
                            "show_signal_strength_status",
                            null,
                            OperationEvent.OperationEventProperty.TARGET to camera?.type,
                            OperationEvent.OperationEventProperty.TARGET_ID to camera?.networkId,
                            OperationEvent.OperationEventProperty.STATE to isEnabled.asState,
                        )
                    )
                },
                onGroupCameras = {
                    val parent = parentFragment
                    if (parent != null) {
                        // This repeats the destination guard used for device settings.
                        val parentName = parent.javaClass.name
                        val navController = parent.findNavController()
                        val currentClassName =
                            (navController.currentDestination as? FragmentNavigator.Destination)?.className
                                ?: (navController.currentDestination as? DialogFragmentNavigator.Destination)?.className
                        // Unlike the other actions, grouping sends no tracking event, and the
                        // sheet is hidden even when this check fails.
                        if (parentName == currentClassName) {
                            // Grouping passes the fragment view model's networkId rather than the
                            // tile's networkId.
                            parent.requireActivity().supportFragmentManager.primaryNavigationFragment
                                ?.findNavController()
                                ?.navigate(
                                    SecondaryMainNavGraphDirections.navigateToGroupCameras(
                                        cameraTile.cameraId,
                                        viewModel.networkId,
                                    )
                                )
                        }
                    }
                    hideActionSheet()
                }
            )
        }
    }
}
