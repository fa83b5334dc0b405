/*
 * Builds the state for a camera tile's more-actions sheet. loadCameraActions reads the camera on
 * the IO dispatcher, derives a plain action list, a status action list and several visibility
 * flags, publishes them in one StateFlow update, then tracks an event built from the same status
 * list. onSignalStrengthToggle stores the camera's signal preference, patches only the toggle
 * field of the published state and requests a home-screen sync. The toggle can only patch state
 * that a load has already published; the preference it writes is read back by the next load.
 */
package com.talnonex.blink.home.system

import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.device.camera.online
import com.talnonex.blink.common.device.camera.standalone
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.supportGrouping
import com.talnonex.blink.common.device.preference.DevicePreferenceRepository
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.device.camera.status.SnoozeEligibleUseCase
import com.talnonex.blink.home.system.tracking.CameraActionButtonState
import com.talnonex.blink.home.system.tracking.CameraOperationSource
import com.talnonex.blink.home.system.tracking.CameraStatusEvent
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.utils.SyncManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CameraTileMoreActionSheetViewModel @Inject constructor(
    private val cameraRepository: CameraRepository,
    private val networkRepository: NetworkRepository,
    private val accessoryRepository: AccessoryRepository,
    private val deviceModules: DeviceModules,
    private val snoozeEligibleUseCase: SnoozeEligibleUseCase,
    private val eventTracker: EventTracker,
    private val featureResolver: FeatureResolver,
    private val subscriptionRepository: SubscriptionRepository,
    private val syncManager: SyncManager,
    private val devicePreferenceRepository: DevicePreferenceRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * Holds null until a load publishes state for a camera that was found.
     */
    private val _moreActionsUiState = MutableStateFlow<CameraTileMoreActionSheetUiState?>(null)
    val moreActionsUiState: StateFlow<CameraTileMoreActionSheetUiState?> = _moreActionsUiState.asStateFlow()

    fun loadCameraActions(cameraId: Long, networkId: Long) {
        viewModelScope.launch(ioDispatcher) {
            // A missing camera ends the coroutine here, so the state keeps its previous value,
            // which is null on a first load, and no event is tracked.
            val camera = cameraRepository.getCameraByIdSuspend(cameraId) ?: return@launch
            
            val actions = buildList {
                //always show fetch snapshot as long as camera isn't standalone and is online
                if (!camera.standalone && camera.online) {
                    add(CameraAction.REFRESH_THUMBNAIL)
                }

                // Check light state
                val light = accessoryRepository.accessoryForTarget(
                    cameraId,
                    AccessoryType.LIGHT_ACCESSORY
                )
                // The first branch is taken only when a light accessory exists and reports
                // connected == false; a null accessory falls to the else branch, where camera
                // capability decides, e.g. no accessory plus light capability gives LIGHT_ON and
                // LIGHT_OFF.
                when {
                    // if light is offline - there are no enabled actions
                    light?.connected == false -> {
                        add(CameraAction.LIGHT_OFFLINE)
                    }
                    else -> {
                        val deviceModule = deviceModules(camera)
                        if (deviceModule.capabilities.light(cameraId)) {
                            add(CameraAction.LIGHT_ON)
                            add(CameraAction.LIGHT_OFF)
                        }
                    }
                }
            }

            // Check current state of actions with status
            val actionsWithStatus = buildList {
                // An offline camera leaves this list empty, so both tracked statuses below come
                // out null.
                if (camera.online) {
                    // Check if snooze is eligible
                    val snoozeEligible = snoozeEligibleUseCase(networkId, camera)
                    
                    // Eligibility is checked before snooze state, so an ineligible camera shows
                    // the disabled entry even when snoozeTimeRemaining is set.
                    if (!snoozeEligible) {
                        add(CameraActionWithStatus.NOTIFICATION_SNOOZE_DISABLED)
                    } else {
                        // Snooze is eligible, check if currently enabled based on snoozeTimeRemaining
                        // If snoozeTimeRemaining is not null, snooze is currently on
                        if (camera.snoozeTimeRemaining != null) {
                            add(CameraActionWithStatus.NOTIFICATION_SNOOZE_ENABLED_ON)
                        } else {
                            add(CameraActionWithStatus.NOTIFICATION_SNOOZE_ENABLED_OFF)
                        }
                    }
                    
                    // An online camera always gets exactly one motion entry next to its one snooze
                    // entry.
                    add(
                        if (camera.motionCaptureEnabled) {
                            CameraActionWithStatus.MOTION_DETECTION_ENABLED
                        } else {
                            CameraActionWithStatus.MOTION_DETECTION_DISABLED
                        }
                    )
                }
            }

            // update retries its lambda with compareAndSet if the value changes meanwhile, for
            // example through onSignalStrengthToggle, so the repository reads inside can run more
            // than once. The lambda ignores the previous state and rebuilds it entirely.
            _moreActionsUiState.update {
                val name = camera.name
                val type = camera.networkType
                val online = camera.online
                val snoozeTimeRemaining = camera.snoozeTimeRemaining
                val isNetworkArmed = networkRepository.isNetworkArmed(camera.networkId)
                // The option needs the CAYUGA flag, grouping support on this camera and an active
                // trial or paid plan; only then is the network's camera list queried.
                val isChooseWhereToSaveVisible = if (!featureResolver(Feature.CAYUGA) ||
                    !deviceModules.supportGrouping(camera) ||
                    (!subscriptionRepository.hasActiveTrial() && !subscriptionRepository.hasActivePaidPlan())) {
                    false
                } else {
                    val allCamerasWithPriorityOrder = cameraRepository.getAllCamerasWithPriorityOrder(
                        networkId
                    )
                    // Counts grouping-capable cameras of this camera's type, e.g. two such cameras
                    // give 2 > 1 and show the option, while only one gives false.
                    allCamerasWithPriorityOrder.filter { deviceModules.supportGrouping(it) }
                        .count { it.type == camera.type } > 1
                }
                // Resolve signal strength toggle state here
                val isSignalStrengthEnabled = run {
                    // With the flag off, && short-circuits, so the device module is not asked
                    // about signal reporting.
                    val flagEnabled = featureResolver(Feature.SIGNAL_STRENGTH_REPORTING)
                    // Query hardware support from the device model only when the flag is on
                    flagEnabled && deviceModules(camera).capabilities.signalReporting
                }
                val signalStrengthInitial = run {
                    // Waits for the preference flow's first value; an unset (null) preference
                    // defaults to true, so the toggle starts switched on.
                    devicePreferenceRepository.getSignalStrengthEnabled(cameraId).first() ?: true
                }

                CameraTileMoreActionSheetUiState(
                    name = name,
                    networkType = type,
                    isOnline = online,
                    snoozeTime = snoozeTimeRemaining,
                    isNetworkArmed = isNetworkArmed,
                    actions = actions,
                    actionsWithStatus = actionsWithStatus,
                    supportsGrouping = isChooseWhereToSaveVisible,
                    showSignalToggle = isSignalStrengthEnabled,
                    signalToggleEnabled = signalStrengthInitial
                )
            }
            
            // Track the resolved status once the UI state is set
            val motionDetectionStatus = if (actionsWithStatus.contains(CameraActionWithStatus.MOTION_DETECTION_ENABLED)) {
                // Motion maps to ENABLED or DISABLED; with the list empty for an offline camera,
                // neither entry is found and the status is null.
                CameraActionButtonState.ENABLED
            } else if (actionsWithStatus.contains(CameraActionWithStatus.MOTION_DETECTION_DISABLED)) {
                CameraActionButtonState.DISABLED
            } else null
            
            // Snooze maps ON to ENABLED, OFF to DISABLED and ineligible to UNAVAILABLE; an offline
            // camera gives null.
            val snoozeStatus = if (actionsWithStatus.contains(CameraActionWithStatus.NOTIFICATION_SNOOZE_ENABLED_ON)) {
                CameraActionButtonState.ENABLED
            } else if (actionsWithStatus.contains(CameraActionWithStatus.NOTIFICATION_SNOOZE_ENABLED_OFF)) {
                CameraActionButtonState.DISABLED
            } else if (actionsWithStatus.contains(CameraActionWithStatus.NOTIFICATION_SNOOZE_DISABLED)) {
                CameraActionButtonState.UNAVAILABLE
            } else null
            
            // Runs only after the state update, and only for a camera that was found, with the
            // source fixed to MORE_MENU.
            eventTracker(
                CameraStatusEvent(
                    deviceId = cameraId,
                    source = CameraOperationSource.MORE_MENU,
                    motionDetection = motionDetectionStatus,
                    snoozeNotification = snoozeStatus
                )
            )
        }
    }
    /**
     * Launched without ioDispatcher, so it runs on viewModelScope's own dispatcher and returns the
     * Job. The preference is written even when no state has been published yet.
     */
    fun onSignalStrengthToggle(cameraId: Long, enabled: Boolean) = viewModelScope.launch {
        // Persist camera-scoped preference
        devicePreferenceRepository.setSignalStrengthEnabled(cameraId, enabled)
        
        // Update the UI state immediately for instant feedback
        _moreActionsUiState.update {
            // A null state stays null, so a toggle before any load changes only the stored
            // preference, which the next load picks up.
            it?.copy(signalToggleEnabled = enabled)
        }
        
        // Request immediate home screen sync
        syncManager.requestImmediateHomeScreenSync()
    }
}
