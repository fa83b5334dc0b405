/*
 * Holds the on/off state of three smart detection modes for one camera and keeps it in step with
 * the device settings backend. The camera id comes from the navigation arguments in the saved
 * state. handleEvent turns every UI event into a coroutine, and loading starts as soon as the view
 * model is created. Toggles change only the local state. Save later sends that state as one
 * update, reports it to the event tracker and then requests a home screen sync.
 */
package com.talnonex.blink.device.setting.motion.smart

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.getSettings
import com.talnonex.blink.common.device.module.saveSettings
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.trackOperationFailure
import com.talnonex.blink.common.track.event.trackOperationSuccess
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.device.camera.setting.motion.DetectionModes
import com.talnonex.blink.utils.SyncManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

private const val OPERATION_NAME_SAVE = "device_settings_smart_detection_saved"

class SmartDetectionViewModel @Inject constructor(
    private val deviceModules: DeviceModules,
    private val eventTracker: EventTracker,
    private val syncManager: SyncManager,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Read once at construction, and both load and save address this camera.
     */
    private val cameraId = SmartDetectionFragmentArgs.fromSavedStateHandle(savedStateHandle).cameraId

    /**
     * Inputs from the screen, each dispatched in handleEvent; the two dismiss events only clear
     * their matching flag in the state.
     */
    sealed interface Event {
        data object Save : Event
        data object Load : Event
        data class PersonDetectionToggled(val checked: Boolean): Event
        data class VehicleDetectionToggled(val checked: Boolean): Event
        data class OtherDetectionToggled(val checked: Boolean): Event
        data object ErrorDialogDismissed : Event
        data object SelectionErrorDismissed : Event
    }

    /**
     * Single source of truth for the screen; every write goes through update, which swaps in a
     * copied state.
     */
    private val _uiState = MutableStateFlow(SmartDetectionUiState())
    val uiState: StateFlow<SmartDetectionUiState> = _uiState

    /**
     * Loading from init means the first settings fetch runs once per view model, not once per view
     * creation.
     */
    init {
        handleEvent(Event.Load)
    }

    /**
     * Each call starts its own coroutine in viewModelScope, and the returned Job lets a caller
     * wait for or cancel that one event; nothing here orders events, so a save and a load launched
     * together are not serialized.
     */
    fun handleEvent(event: Event): Job = viewModelScope.launch {
        when (event) {
            Event.Save -> save()
            Event.Load -> load()
            Event.ErrorDialogDismissed -> _uiState.update { it.copy(error = null) }
            Event.SelectionErrorDismissed -> _uiState.update { it.copy(showSelectionError = false) }
            is Event.OtherDetectionToggled -> handleOtherDetectionToggled(event.checked)
            is Event.PersonDetectionToggled -> handlePersonDetectionToggled(event.checked)
            is Event.VehicleDetectionToggled -> handleVehicleDetectionToggled(event.checked)
        }
    }

    /**
     * The proposed new value is checked together with the two unchanged values from the current
     * state before anything is written.
     */
    private fun handleOtherDetectionToggled(newValue: Boolean) {
        handleDetectionToggled(
            other = newValue,
            person = uiState.value.personDetectionEnabled,
            vehicle = uiState.value.vehicleDetectionEnabled
        ) {
            _uiState.update { it.copy(otherDetectionEnabled = newValue) }
        }
    }

    private fun handlePersonDetectionToggled(newValue: Boolean) {
        handleDetectionToggled(
            person = newValue,
            other = uiState.value.otherDetectionEnabled,
            vehicle = uiState.value.vehicleDetectionEnabled
        ) {
            _uiState.update { it.copy(personDetectionEnabled = newValue) }
        }
    }

    private fun handleVehicleDetectionToggled(newValue: Boolean) {
        handleDetectionToggled(
            vehicle = newValue,
            person = uiState.value.personDetectionEnabled,
            other = uiState.value.otherDetectionEnabled
        ) {
            _uiState.update { it.copy(vehicleDetectionEnabled = newValue) }
        }
    }

    // At least one detection mode has to stay enabled; otherwise a selection error is shown.
    private fun handleDetectionToggled(
        other: Boolean,
        person: Boolean,
        vehicle: Boolean,
        onValid: () -> Unit
    ) {
        // Example: with only person enabled, toggling person off passes false, false, false, so
        // onValid is skipped, person stays true and the selection error is raised; toggling
        // vehicle on passes true and is applied.
        if (other || person || vehicle) {
            onValid()
        } else {
            _uiState.update { it.copy(showSelectionError = true) }
        }
    }

    private suspend fun load() {
        // Progress is set before the request, so the screen shows loading until one of the
        // branches below resets it to None.
        _uiState.update { it.copy(progress = Progress.Loading) }
        deviceModules.getSettings(cameraId).mapCatching {
            // A null or empty camera list throws here; mapCatching turns that into a failure, so
            // it reaches onFailure like a request error.
            it.camera!![0]
        }.onSuccess { info ->
            _uiState.update {
                // A missing detectionModes object shows all three toggles off, and motionDetection
                // backs the other toggle; the raw object is also kept in the state.
                it.copy(
                    progress = Progress.None,
                    personDetectionEnabled = info.detectionModes?.personDetection ?: false,
                    vehicleDetectionEnabled = info.detectionModes?.vehicleDetection ?: false,
                    otherDetectionEnabled = info.detectionModes?.motionDetection ?: false,
                    detectionModes = info.detectionModes
                )
            }
        }.onFailure { throwable: Throwable ->
            _uiState.update { it.copy(progress = Progress.None, error = throwable) }
        }
    }

    private suspend fun save() {
        _uiState.update { it.copy(progress = Progress.Saving) }

        // The body is built from the current toggle state; DetectionModes takes them by position
        // as person, vehicle, other, so this order must match its constructor.
        val updateCameraBody = UpdateCameraBody().apply {
            detectionModes = DetectionModes(
                uiState.value.personDetectionEnabled,
                uiState.value.vehicleDetectionEnabled,
                uiState.value.otherDetectionEnabled
            )
        }
        // Sync is requested only after a successful save, so the home screen refreshes with the
        // stored settings.
        deviceModules.saveSettings(cameraId, updateCameraBody).onSuccess {
            syncManager.requestImmediateHomeScreenSync()
            with(uiState.value) {
                // The logged value has the form other:true;person:false;vehicle:true.
                eventTracker.trackOperationSuccess(
                    operationName = "device_settings_smart_detection_saved",
                    value = "other:${otherDetectionEnabled};" +
                            "person:${personDetectionEnabled};" +
                            "vehicle:${vehicleDetectionEnabled}"
                )
            }
            _uiState.update { it.copy(progress = Progress.Saved) }
        }.onFailure { throwable: Throwable ->
            eventTracker.trackOperationFailure(
                operationName = "device_settings_smart_detection_saved",
                reason = throwable.message,
                errorCode = (throwable as? HttpException)?.code()
            )
            // The failure is tracked with the HTTP status only for an HttpException, otherwise
            // null. Progress returns to None rather than Saved, and the error stays in the state
            // until ErrorDialogDismissed clears it.
            _uiState.update { it.copy(progress = Progress.None, error = throwable) }
        }
    }
}
