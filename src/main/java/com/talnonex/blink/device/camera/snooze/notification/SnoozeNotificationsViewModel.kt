/*
 * Drives a screen that snoozes notifications for one camera or for every camera on a network. The
 * screen sets networkId and localCameraId, and UI choices are kept in durationOption and
 * applyAllSelected. startSnooze and unSnooze read those choices to pick either the single-camera
 * web call or the network-wide repository call. On success each action requests a home screen
 * sync, posts a success value and sends a tracking event; on failure it posts the error.
 * customSnoozeEnabled recomputes entitlement access whenever the apply-to-all switch changes.
 */
package com.talnonex.blink.device.camera.snooze.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.talnonex.blink.api.routing.CameraWebServiceProvider
import com.talnonex.blink.common.track.event.TrackingRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.db.enums.EntitlementStatus
import com.talnonex.blink.utils.SyncManager

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SnoozeNotificationsViewModel @Inject constructor(
    private val snoozeNotificationsRepository: SnoozeNotificationsRepository,
    private val cameraRepository: CameraRepository,
    private val trackingRepository: TrackingRepository,
    private val cameraWebServiceProvider: CameraWebServiceProvider,
    private val syncManager: SyncManager,
    private val entitlementRepository: EntitlementRepository
) : BaseViewModel() {
    /**
     * Both ids default to 0 and must be set before any load, snooze or entitlement call, because
     * every coroutine reads them when it runs.
     */
    var networkId = 0L
    var localCameraId = 0L

    private val _cameraName = SingleLiveEvent<String>()
    val cameraName: LiveData<String> = _cameraName
    private val _cameraNameAndSnoozeTimeRemaining = SingleLiveEvent<Pair<String?, Int?>>()
    val cameraNameAndSnoozeTimeRemaining: LiveData<Pair<String?, Int?>> =
        _cameraNameAndSnoozeTimeRemaining

    private val _customSnoozeSelected = SingleLiveEvent<Pair<Int, Int>>()
    val customSnoozeSelected: LiveData<Pair<Int, Int>> = _customSnoozeSelected

    private val _successSettingSnooze = SingleLiveEvent<Pair<String?, SnoozeDurationOption>>()
    val successSettingSnooze = _successSettingSnooze
    private val _errorSettingSnooze = SingleLiveEvent<Throwable>()
    val errorSettingSnooze = _errorSettingSnooze

    private val _successRemovingSnooze = SingleLiveEvent<String?>()
    val successRemovingSnooze = _successRemovingSnooze
    private val _errorRemovingSnooze = SingleLiveEvent<Throwable>()
    val errorRemovingSnooze = _errorRemovingSnooze

    /**
     * Starts at the thirty-minute preset, so starting a snooze without choosing uses that. Only
     * the selection methods below change it.
     */
    var durationOption: SnoozeDurationOption = SnoozeDurationOption.ThirtyMinutes
        private set

    /**
     * Picks the network-wide or single-camera path in startSnooze, unSnooze and tracking. Because
     * it is a StateFlow, each change also re-runs the entitlement check below.
     */
    private val applyAllSelected = MutableStateFlow(false)
    /**
     * With apply-all off, the result is true only when this camera's CUSTOM_SNOOZE entitlement is
     * ACTIVE, and a missing entitlement gives false. With apply-all on, it is true if at least one
     * camera on the network has it ACTIVE, and a network with no cameras gives false.
     */
    val customSnoozeEnabled = applyAllSelected.map {
        if (it.not()) {
            // If apply to all is not selected, check the entitlement for the current camera
            val entitlement =
                entitlementRepository.getEntitlementForCamera(localCameraId, EntitlementName.CUSTOM_SNOOZE)
            entitlement?.status == EntitlementStatus.ACTIVE
        } else {
            // If apply to all is selected, check if any camera has an active custom snooze entitlement
            cameraRepository.getAllCamerasForNetwork(networkId).any {
                entitlementRepository.getEntitlementForCamera(
                    it.id, EntitlementName.CUSTOM_SNOOZE
                )?.status == EntitlementStatus.ACTIVE
            }
        }
    }.asLiveData(viewModelScope.coroutineContext)

    fun getCameraName() {
        viewModelScope.launch {
            val camera = cameraRepository.getCameraById(localCameraId)
            _cameraName.postValue(camera?.name)
        }
    }

    /**
     * Either field may be null when no camera has localCameraId. unSnoozeSingleCamera later reads
     * the name from this LiveData's latest value.
     */
    fun getCameraNameAndSnoozeTimeRemaining() {
        viewModelScope.launch {
            val camera = cameraRepository.getCameraById(localCameraId)
            _cameraNameAndSnoozeTimeRemaining.postValue(
                Pair(
                    camera?.name,
                    camera?.snoozeTimeRemaining
                )
            )
        }
    }

    fun snoozeDurationSelected(durationOption: SnoozeDurationOption) {
        this.durationOption = durationOption
    }

    /**
     * The local minutes shadows the parameter so that 0 hours and 0 minutes becomes one minute and
     * a custom snooze is never zero long. For example, 2 and 15 give Custom(135), while 0 and 0
     * give Custom(1) and post (0, 1).
     */
    fun customSnoozeDurationSelected(hours: Int, minutes: Int) {
        val minutes = if (hours == 0 && minutes == 0) {
            1
        } else minutes

        durationOption =
            SnoozeDurationOption.Custom((hours * MINUTES_IN_HOUR + minutes))

        _customSnoozeSelected.postValue(Pair(hours, minutes))
    }

    fun applyAllTapped(isChecked: Boolean) {
        applyAllSelected.value = isChecked
    }

    fun learnMoreTapped() {
        trackingRepository.trackSnoozeLearnMoreTap()
    }

    fun startSnooze() {
        if (applyAllSelected.value) {
            startSystemSnooze()
        } else {
            startSingleCameraSnooze()
        }
    }

    private fun startSingleCameraSnooze() {
        viewModelScope.launch {
            val result = cameraWebServiceProvider.snooze(
                networkId,
                localCameraId,
                durationOption.durationInMinutes
            )

            // The name comes from cameraName's current value, so it is an empty string unless
            // getCameraName has already delivered one.
            if (result.isSuccess) {
                syncManager.requestImmediateHomeScreenSync()
                _successSettingSnooze.postValue(Pair(cameraName.value ?: "", durationOption))
                trackStartSnooze()
            }
            // exceptionOrNull is non-null only for a failed result, so each request posts to
            // either success or error, never both.
            result.exceptionOrNull()?.let { _errorSettingSnooze.postValue(it) }
        }
    }

    private fun startSystemSnooze() {
        viewModelScope.launch {
            val result = snoozeNotificationsRepository.snoozeSystem(
                networkId, durationOption.durationInMinutes
            )

            if (result.isSuccess) {
                syncManager.requestImmediateHomeScreenSync()
                // A null name tells observers that the snooze covered the whole network rather
                // than one camera.
                _successSettingSnooze.postValue(Pair(null, durationOption))
                trackStartSnooze()
            }
            result.exceptionOrNull()?.let { _errorSettingSnooze.postValue(it) }
        }
    }

    fun unSnooze() {
        if (applyAllSelected.value) {
            unSnoozeSystem()
        } else {
            unSnoozeSingleCamera()
        }
    }

    private fun unSnoozeSingleCamera() {
        viewModelScope.launch {
            val result = cameraWebServiceProvider.unSnooze(
                networkId, localCameraId
            )

            if (result.isSuccess) {
                syncManager.requestImmediateHomeScreenSync()
                // The name is read from cameraNameAndSnoozeTimeRemaining, not cameraName. It is
                // therefore empty unless getCameraNameAndSnoozeTimeRemaining ran first.
                _successRemovingSnooze.postValue(cameraNameAndSnoozeTimeRemaining.value?.first ?: "")
                trackUnSnooze()
            }
            result.exceptionOrNull()?.let { _errorRemovingSnooze.postValue(it) }
        }
    }

    private fun unSnoozeSystem() {
        viewModelScope.launch {
            val result = snoozeNotificationsRepository.unSnoozeSystem(networkId)

            if (result.isSuccess) {
                syncManager.requestImmediateHomeScreenSync()
                _successRemovingSnooze.postValue(null)
                trackUnSnooze()
            }
            result.exceptionOrNull()?.let { _errorRemovingSnooze.postValue(it) }
        }
    }

    /**
     * durationOption and applyAllSelected are read when tracking runs, after the request finishes.
     * A change made while the request was in flight is what gets reported.
     */
    private suspend fun trackStartSnooze() {
        trackingRepository.trackStartSnooze(
            durationOption.durationInMinutes,
            applyAllSelected.value,
            numberOfDevicesApplied()
        )
    }

    private suspend fun trackUnSnooze() {
        trackingRepository.trackUnSnooze(
            applyAllSelected.value,
            numberOfDevicesApplied()
        )
    }

    /**
     * With apply-all on, the count is the size of the network's priority-ordered camera list, so a
     * network with 4 cameras reports 4. Otherwise it is always 1.
     */
    private suspend fun numberOfDevicesApplied(): Int {
        return if (applyAllSelected.value) {
            val cameras = cameraRepository.getAllCamerasWithPriorityOrderSuspend(networkId)
            cameras.size
        } else {
            ONE_DEVICE
        }
    }

    companion object {
        private const val MINUTES_IN_HOUR = 60
        private const val ONE_DEVICE = 1
    }
}
