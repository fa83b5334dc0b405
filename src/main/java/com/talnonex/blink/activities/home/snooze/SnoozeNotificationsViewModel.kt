/*
 * Drives a snooze-notifications screen. It loads a camera's name and remaining snooze time,
 * decides whether an apply-to-all option is shown, and starts or ends a snooze for one camera or
 * for the whole network. Callers set localCameraId and networkId first, then record the chosen
 * duration and apply-all choice, which startSnooze and unSnooze read to choose between the
 * single-camera web call and the network-wide repository call. Each outcome is posted to a
 * one-shot LiveData event, and on success it also requests an immediate home screen sync and sends
 * a tracking event.
 */
package com.talnonex.blink.activities.home.snooze

import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import com.talnonex.blink.api.routing.CameraWebServiceProvider
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.tracking.TrackingRepository
import com.talnonex.blink.utils.SyncManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class SnoozeNotificationsViewModel @Inject constructor(
        val snoozeNotificationsRepository: SnoozeNotificationsRepository,
        val cameraRepository: CameraRepository,
        val trackingRepository: TrackingRepository,
        val cameraWebServiceProvider: CameraWebServiceProvider,
        val syncManager: SyncManager
) : BaseViewModel() {

    /**
     * The success handlers later read back the names posted here through value, so the matching
     * load must finish before a snooze or unsnooze succeeds.
     */
    private val _cameraName = SingleLiveEvent<String?>()
    val cameraName: LiveData<String?> = _cameraName
    private val _cameraNameAndSnoozeTimeRemaining = SingleLiveEvent<Pair<String?, Int?>>()
    val cameraNameAndSnoozeTimeRemaining: LiveData<Pair<String?, Int?>> = _cameraNameAndSnoozeTimeRemaining
    /**
     * Both ids start at 0 and must be set before any load or snooze call, because every request
     * reads them.
     */
    var localCameraId: Long = 0
    var networkId: Long = 0
    private val _showApplyAll = SingleLiveEvent<Boolean>()
    val showApplyAll: LiveData<Boolean> = _showApplyAll
    /**
     * Used if snoozeDurationSelected is never called.
     */
    private var durationOption = SnoozeDurationOption.THIRTY_MINUTES
    private var applyAllSelected = false

    private val _successSettingSnooze = SingleLiveEvent<Pair<String?, SnoozeDurationOption>>()
    val successSettingSnooze: SingleLiveEvent<Pair<String?, SnoozeDurationOption>> = _successSettingSnooze
    private val _errorSettingSnooze = SingleLiveEvent<Throwable>()
    val errorSettingSnooze: SingleLiveEvent<Throwable> = _errorSettingSnooze
    private val _successRemovingSnooze = SingleLiveEvent<String?>()
    val successRemovingSnooze: SingleLiveEvent<String?> = _successRemovingSnooze
    private val _errorRemovingSnooze = SingleLiveEvent<Throwable>()
    val errorRemovingSnooze: SingleLiveEvent<Throwable> = _errorRemovingSnooze

    fun getCameraName() {
        viewModelScope.launch {
            val camera = cameraRepository.getCameraById(localCameraId)
            _cameraName.postValue(camera?.name)
        }
    }

    fun getCameraNameAndSnoozeTimeRemaining() {
        viewModelScope.launch {
            val camera = cameraRepository.getCameraById(localCameraId)
            _cameraNameAndSnoozeTimeRemaining.postValue(camera?.name to camera?.snoozeTimeRemaining)
        }
    }

    // show apply all when: all cameras on, more than one camera and all cameras not snoozed
    fun determineSnoozeApplyAllVisibility() {
        viewModelScope.launch {
            val cameras = cameraRepository.getAllCamerasWithPriorityOrderSuspend(networkId)
            // A null snoozeTimeRemaining means not snoozed. For example, three motion-enabled
            // cameras with none snoozed give 3 > 1, so the option is shown. One snoozed camera
            // hides it. An empty list passes none and all but fails the size check.
            val noneSnoozed = cameras.none { it.snoozeTimeRemaining != null }
            val allEnabled = cameras.all { it.motionCaptureEnabled }
            _showApplyAll.postValue(cameras.size > ONE_DEVICE && noneSnoozed && allEnabled)
        }
    }

    // show apply all when: more than one camera is snoozed
    fun determineUnSnoozeApplyAllVisibility() {
        viewModelScope.launch {
            val cameras = cameraRepository.getAllCamerasWithPriorityOrderSuspend(networkId)
            // For example, two snoozed cameras out of five give 2 > 1, so the option is shown.
            // Exactly one snoozed camera hides it.
            val snoozeCount = cameras.count { it.snoozeTimeRemaining != null }
            _showApplyAll.postValue(snoozeCount > ONE_DEVICE)
        }
    }

    fun snoozeDurationSelected(durationOption: SnoozeDurationOption) {
        this.durationOption = durationOption
    }

    fun applyAllTapped(isChecked: Boolean) {
        applyAllSelected = isChecked
    }

    fun learnMoreTapped() {
        trackingRepository.trackSnoozeLearnMoreTap()
    }

    fun startSnooze() {
        // applyAllSelected changes only through applyAllTapped and is not reset here, so the
        // choice carries over to later calls.
        if (applyAllSelected) startSystemSnooze() else startSingleCameraSnooze()
    }

    private fun startSingleCameraSnooze() {
        viewModelScope.launch {
            cameraWebServiceProvider.snooze(networkId, localCameraId, durationOption.durationInMinutes)
                .onSuccess {
                    syncManager.requestImmediateHomeScreenSync()
                    // If getCameraName has not posted yet, or the camera has no name, the empty
                    // string is sent instead.
                    _successSettingSnooze.postValue(Pair(cameraName.value ?: "", durationOption))
                    // track
                    trackStartSnooze()
                }
                .onFailure {
                    _errorSettingSnooze.postValue(it)
                }
        }
    }

    private fun startSystemSnooze() {
        viewModelScope.launch {
            snoozeNotificationsRepository.snoozeSystem(networkId, durationOption.durationInMinutes)
                .onSuccess {
                    syncManager.requestImmediateHomeScreenSync()
                    // A null name tells observers that the snooze covers every camera on the
                    // network.
                    _successSettingSnooze.postValue(Pair(null, durationOption))
                    // track
                    trackStartSnooze()
                }
                .onFailure {
                    _errorSettingSnooze.postValue(it)
                }
        }
    }

    fun unSnooze() {
        if (applyAllSelected) unSnoozeSystem() else unSnoozeSingleCamera()
    }

    private fun unSnoozeSingleCamera() {
        viewModelScope.launch {
            cameraWebServiceProvider.unSnooze(networkId, localCameraId)
                .onSuccess {
                    syncManager.requestImmediateHomeScreenSync()
                    // The name comes from the pair loaded by getCameraNameAndSnoozeTimeRemaining,
                    // not from cameraName, so that load must run first or the empty string is
                    // sent.
                    _successRemovingSnooze.postValue(cameraNameAndSnoozeTimeRemaining.value?.first ?: "")
                    // track
                    trackUnSnooze()
                }
                .onFailure {
                    _errorRemovingSnooze.postValue(it)
                }
        }
    }

    private fun unSnoozeSystem() {
        viewModelScope.launch {
            snoozeNotificationsRepository.unSnoozeSystem(networkId)
                .onSuccess {
                    syncManager.requestImmediateHomeScreenSync()
                    _successRemovingSnooze.postValue(null)
                    // track
                    trackUnSnooze()
                }
                .onFailure {
                    _errorRemovingSnooze.postValue(it)
                }
        }
    }

    /**
     * durationOption and applyAllSelected are read when the request completes, so a selection
     * changed while the call was in flight is what gets tracked.
     */
    private suspend fun trackStartSnooze() {
        trackingRepository.trackStartSnooze(durationOption.durationInMinutes, applyAllSelected,
                numberOfDevicesApplied())
    }

    private suspend fun trackUnSnooze() {
        trackingRepository.trackUnSnooze(applyAllSelected, numberOfDevicesApplied())
    }

    /**
     * With apply-all on, the cameras are counted with a fresh query. For example, a network with
     * four cameras reports 4. Otherwise the count is ONE_DEVICE.
     */
    private suspend fun numberOfDevicesApplied(): Int {
        return when {
            applyAllSelected -> cameraRepository.getAllCamerasWithPriorityOrderSuspend(networkId).size
            else -> ONE_DEVICE
        }
    }

    private companion object {
        /**
         * Also serves as the threshold for the apply-all checks, which need more than one camera.
         */
        const val ONE_DEVICE = 1
    }
}
