/*
 * Drives a camera's motion-settings screen. It loads the camera's config together with
 * entitlement, plan and feature-flag data, and turns them into one UI state. It applies each edit
 * the user makes and writes the edited values back to the device. Every input arrives through
 * handleEvent, which either updates _uiState directly or calls a private handler. The public
 * uiState overlays the subscription upsell state on _uiState. One-shot flags such as
 * navigateToSmartDetection, showZonesDialog and finish are set by handlers and cleared by their
 * paired Navigated/Dismissed events, so the UI acts on each flag only once.
 */
package com.talnonex.blink.device.setting.motion

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.common.device.camera.standalone
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.getSettings
import com.talnonex.blink.common.device.module.isWifi
import com.talnonex.blink.common.device.module.saveSettings
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.log.event.ErrorEvent
import com.talnonex.blink.common.subscription.HasActivePlanUseCase
import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.db.enums.EntitlementStatus
import com.talnonex.blink.device.camera.setting.motion.DetectionModes
import com.talnonex.blink.device.camera.setting.motion.GetMotionRecordingTypesNewBadgeUseCase
import com.talnonex.blink.device.setting.DeviceSettingsSaveEvent
import com.talnonex.blink.network.toBlinkErrorStatusCode
import com.talnonex.blink.utils.SyncManager
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DeviceSettingsMotionViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    private val cameraRepository: CameraRepository,
    private val entitlementRepository: EntitlementRepository,
    subscriptionRepository: SubscriptionRepository,
    private val syncManager: SyncManager,
    private val eventTracker: EventTracker,
    private val featureResolver: FeatureResolver,
    private val hasActivePlan: HasActivePlanUseCase,
    private val getMotionRecordingTypesNewBadgeUseCase: GetMotionRecordingTypesNewBadgeUseCase,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Each user action or lifecycle step the screen can send. Events such as
     * NavigatedToMotionZones or ZonesDialogDismissed exist only to reset a one-shot flag after the
     * UI has consumed it.
     */
    sealed interface Event {
        data object Load : Event
        data object Save : Event
        data class ShowEarlyNotificationToggled(val checked: Boolean) : Event
        data class MotionDetectionToggled(val checked: Boolean) : Event
        data class MotionSensitivityChanged(val value: Int) : Event
        data class RetriggerTimeChanged(val value: Int) : Event
        data object MotionSensitivityBatteryWarningShown : Event
        data object SmartDetectionClicked : Event
        data object SmartDetectionDialogDismissed : Event
        data object NavigatedToSmartDetection : Event
        data object MotionZonesClicked : Event
        data object NavigatedToMotionZones : Event
        data object BackPressed : Event
        data object LeaveDialogDismissed : Event
        data object ChangesDiscarded : Event
        data object ErrorDialogDismissed : Event
        data object ZonesDialogDismissed : Event
    }

    /**
     * The navigation arguments come from the saved state. cameraId keys every repository and
     * settings call below.
     */
    private val args = DeviceSettingsMotionFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Mutable source of truth. upsellState is never set here; it appears only in the combined
     * uiState.
     */
    private val _uiState = MutableStateFlow(
        DeviceSettingsMotionUiState(
            networkId = args.networkId,
            cameraId = args.cameraId,
        )
    )

    /**
     * combine emits only once both flows have emitted. Until then, stateIn exposes _uiState's
     * initial value without an upsell state. WhileSubscribed stops collecting the upsell stream
     * when nothing observes uiState.
     */
    val uiState: StateFlow<DeviceSettingsMotionUiState> = subscriptionRepository
        .upsellStateStream
        .combine(_uiState) { upsellState, uiState ->
            uiState.copy(upsellState = upsellState)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), _uiState.value)

    /**
     * Loading starts at construction, so data fetching begins before the UI starts collecting
     * state.
     */
    init {
        handleEvent(Event.Load)
    }

    /**
     * Each event launches its own coroutine on the injected dispatcher. The returned Job lets a
     * caller wait for or cancel that event's work.
     */
    fun handleEvent(event: Event): Job = viewModelScope.launch(dispatcher) {
        when (event) {
            is Event.Load -> load()
            is Event.Save -> save()
            is Event.ShowEarlyNotificationToggled -> _uiState.update { it.copy(earlyNotificationEnabled = event.checked) }
            is Event.MotionDetectionToggled -> _uiState.update { it.copy(motionDetectionEnabled = event.checked) }
            is Event.MotionSensitivityChanged -> handleMotionSensitivityChanged(event.value)
            is Event.RetriggerTimeChanged -> _uiState.update { it.copy(retriggerTime = event.value) }
            is Event.MotionSensitivityBatteryWarningShown -> _uiState.update { it.copy(showSensitivityBatteryWarning = false) }
            is Event.SmartDetectionDialogDismissed -> _uiState.update { it.copy(showSmartDetectionDialog = false) }
            is Event.SmartDetectionClicked -> handleSmartDetectionClicked()
            is Event.NavigatedToSmartDetection -> _uiState.update { it.copy(navigateToSmartDetection = false) }
            is Event.MotionZonesClicked -> handleMotionZonesClicked()
            is Event.NavigatedToMotionZones -> _uiState.update { it.copy(navigateToMotionZones = false) }
            is Event.BackPressed -> handleBackPressed()
            is Event.LeaveDialogDismissed -> _uiState.update { it.copy(showLeaveWithoutSavingDialog = false) }
            is Event.ChangesDiscarded -> _uiState.update { it.copy(finish = true) }
            is Event.ErrorDialogDismissed -> _uiState.update { it.copy(error = null) }
            is Event.ZonesDialogDismissed -> _uiState.update { it.copy(showZonesDialog = false) }
        }
    }

    private suspend fun load() {
        // Reset the state to ensure the UI reflects proper values
        _uiState.update {
            // Clears any earlier error so that a reload after a failure shows the spinner rather
            // than the old error.
            it.copy(error = null, progress = Progress.Loading)
        }

        // getSettings yields a Result. mapCatching turns anything thrown inside it into a failure,
        // including a null camera list or an empty list indexed at 0.
        val result = deviceModules.getSettings(args.cameraId)
            .mapCatching { config ->
                val info = config.camera!![0]
                // Detection modes that fail validation are turned into a failure on purpose, so
                // the screen shows an error instead of inconsistent toggles.
                if (!isValid(info.detectionModes)) {
                    // invalid detection modes are treated as a failure
                    throw IllegalStateException()
                } else {
                    info
                }
            }.map { info ->
                info to cameraRepository.getCameraByIdSuspend(args.cameraId)
            }

        // On failure, the error is published and progress is cleared. The early return below then
        // leaves all other fields untouched.
        result.exceptionOrNull()?.let { failure ->
            _uiState.update {
                it.copy(error = failure, progress = Progress.None)
            }
        }

        if (result.isFailure) return

        // This call cannot throw, because the failure case has already returned. The camera from
        // the repository may still be null, which the checks below allow for.
        val (info, camera) = result.getOrThrow()

        val motionRecordingTypesNewBadge =
            getMotionRecordingTypesNewBadgeUseCase.invoke(args.cameraId)

        // No entitlement counts as inactive. SUBSCRIPTION_REQUIRED counts as active alongside
        // ACTIVE.
        val entitlement =
            entitlementRepository.getEntitlementForCamera(args.cameraId, EntitlementName.CV_DETECTION)
        val detectionEntitlementActive = entitlement != null &&
                (entitlement.status == EntitlementStatus.ACTIVE ||
                        entitlement.status == EntitlementStatus.SUBSCRIPTION_REQUIRED)
        // Only the first emission of the plan stream is used. An empty stream counts as no plan.
        val planActive = hasActivePlan(args.cameraId).firstOrNull() ?: false
        // Smart detection is offered only when the feature flag is on and the camera actually
        // reported detection modes.
        val isSmartDetectionEnabled = featureResolver(Feature.SMART_MOTION_DETECTION) &&
                info.detectionModes != null
        // An upsell appears when the camera is entitled but smart detection is not shown. For
        // example, with the flag off and an ACTIVE entitlement, the motion detection types row is
        // shown.
        val smartDetectionUpsell =
            detectionEntitlementActive && !isSmartDetectionEnabled

        // Early notification needs both the config's compatibility flag and the device capability.
        val earlyNotificationAvailable =
            info.early_notification_compatible &&
                    deviceModules.invoke(camera).capabilities.earlyNotificationControl

        // Does this camera not support early end clips?
        val showEarlyEndClips =
            (camera != null && !deviceModules.isWifi(camera)) ||
                    !featureResolver(Feature.REMOVE_END_CLIP_EARLY)
        // smartDetectionEnabled needs all three conditions. For example, with the flag on, modes
        // present, a SUBSCRIPTION_REQUIRED entitlement and no plan, the row is shown but disabled,
        // so clicking it opens the dialog.
        _uiState.update {
            it.copy(
                motionDetectionEnabled = info.enabled,
                earlyNotificationEnabled = info.early_notification,
                showMotionDetectionTypes = smartDetectionUpsell,
                showMotionDetectionTypesBadge = motionRecordingTypesNewBadge,
                showMotionZones = info.motion_regions_compatible,
                showSmartDetection = isSmartDetectionEnabled,
                smartDetectionEnabled = isSmartDetectionEnabled && detectionEntitlementActive && planActive,
                showEarlyNotification = earlyNotificationAvailable,
                showRetriggerTime = showEarlyEndClips,
                motionSensitivity = info.motion_sensitivity.toInt(),
                retriggerTime = info.alert_interval,
                cameraConfigInfo = info,
                camera = camera,
                progress = Progress.None
            )
        }
    }

    private suspend fun save() {
        // Progress switches to Saving before the request, and stays there until one of the
        // branches below replaces it.
        _uiState.update { it.copy(progress = Progress.Saving) }
        // Only these four fields are sent. The values are read from the current uiState, so every
        // edit made on the screen so far is included.
        val updateCameraBody = UpdateCameraBody().apply {
            motion_alert = uiState.value.motionDetectionEnabled
            motion_sensitivity = uiState.value.motionSensitivity
            alert_interval = uiState.value.retriggerTime
            early_notification = uiState.value.earlyNotificationEnabled
        }
        val result = deviceModules.saveSettings(
            args.cameraId,
            updateCameraBody,
        )
        result.onSuccess {
            // A successful save asks for a home-screen sync, logs a success event, and then marks
            // the state Saved.
            syncManager.requestImmediateHomeScreenSync()
            eventTracker(DeviceSettingsSaveEvent(args.cameraId, SECTION, true))
            _uiState.update { it.copy(progress = Progress.Saved) }
        }
        // A failed save logs the mapped error code and surfaces the error. Progress returns to
        // None, so the edits stay on screen for another attempt.
        result.onFailure { failure ->
            eventTracker(
                DeviceSettingsSaveEvent(
                    deviceId = args.cameraId,
                    section = SECTION,
                    success = false,
                    errorCode = failure.toBlinkErrorStatusCode()
                )
            )
            _uiState.update {
                it.copy(error = failure, progress = Progress.None)
            }
        }
    }

    /**
     * For non-wifi cameras the warning is recomputed from the value. With a threshold of 7, a
     * value of 7 shows the warning and 6 hides it. For wifi or unknown cameras the previous flag
     * is kept.
     */
    private fun handleMotionSensitivityChanged(value: Int) {
        val camera = uiState.value.camera
        // battery powered cameras warn at high sensitivity
        val showWarnings = if (camera != null && !deviceModules.isWifi(camera)) {
            value >= SENSITIVITY_WARNING_THRESHOLD
        } else {
            uiState.value.showSensitivityBatteryWarning
        }

        _uiState.update {
            it.copy(
                showSensitivityBatteryWarning = showWarnings,
                motionSensitivity = value
            )
        }
    }

    /**
     * A standalone camera without cloud storage gets an explanatory dialog instead of navigation.
     * A null camera always navigates.
     */
    private suspend fun handleMotionZonesClicked() {
        val camera = uiState.value.camera
        if (camera != null && camera.standalone &&
            !entitlementRepository.cameraHasCloudStorageEnabled(uiState.value.cameraId)
        ) {
            _uiState.update { it.copy(showZonesDialog = true) }
            return
        }
        _uiState.update { it.copy(navigateToMotionZones = true) }
    }

    private fun handleBackPressed() {
        // isDirty decides the outcome. Unsaved edits raise the leave dialog, whose discard path
        // sends ChangesDiscarded to set finish. With no edits the screen finishes immediately.
        if (uiState.value.isDirty()) {
            _uiState.update { it.copy(showLeaveWithoutSavingDialog = true) }
        } else {
            _uiState.update { it.copy(finish = true) }
        }
    }

    private fun handleSmartDetectionClicked() {
        // This relies on the smartDetectionEnabled value computed in load. A disabled row opens
        // the explanatory dialog instead of navigating.
        if (uiState.value.smartDetectionEnabled) {
            _uiState.update { it.copy(navigateToSmartDetection = true) }
        } else {
            _uiState.update { it.copy(showSmartDetectionDialog = true) }
        }
    }

    /**
     * Null modes count as valid, because the camera simply lacks smart detection. Non-null modes
     * must enable at least one of motion, person or vehicle detection. If none is enabled, an
     * error event is logged and false makes load fail.
     */
    private fun isValid(detectionModes: DetectionModes?): Boolean {
        if (detectionModes == null) return true

        with(detectionModes) {
            if (!motionDetection && !personDetection && !vehicleDetection) {
                eventTracker(
                    ErrorEvent("device_settings_smart_detection_invalid_detection_modes")
                )
                return false
            }
        }
        return true
    }

    companion object {
        /**
         * Tags save analytics events with the section of settings they came from.
         */
        private const val SECTION = "motion"
        /**
         * Sensitivity values at or above this threshold trigger the battery warning on non-wifi
         * cameras.
         */
        private const val SENSITIVITY_WARNING_THRESHOLD = 7
    }
}
