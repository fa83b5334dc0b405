/*
 * Drives a snooze-notifications screen: callers set localCameraId and networkId, load the camera's
 * name (and remaining snooze time), pick a preset or custom duration, optionally tick apply-all,
 * then call startSnooze or unSnooze. Those two dispatch on applyAllSelected, either to the camera
 * web service for one camera or to the snooze repository for the whole network. Every request runs
 * in viewModelScope; on success it asks SyncManager for an immediate home-screen sync, posts a
 * success event and records tracking, and on failure posts the Throwable to the matching error
 * event. durationOption and applyAllSelected are mutable state shared by the request, the success
 * event and the tracking calls.
 */
package com.talnonex.blink.common.device.camera.snooze.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.talnonex.blink.api.routing.CameraWebServiceProvider
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.track.event.TrackingRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.utils.SyncManager

import javax.inject.Inject

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SnoozeNotificationsViewModel @Inject constructor(
    private val snoozeNotificationsRepository: SnoozeNotificationsRepository,
    private val cameraRepository: CameraRepository,
    private val trackingRepository: TrackingRepository,
    private val cameraWebServiceProvider: CameraWebServiceProvider,
    private val syncManager: SyncManager,
    private val entitlementRepository: EntitlementRepository,
    accountRepository: AccountRepository,
) : BaseViewModel() {
    /**
     * Both ids start at 0 and are sent as they stand, so they must be set before any load, snooze
     * or unsnooze call.
     */
    var localCameraId: Long = 0
    var networkId: Long = 0
    /**
     * Picks the system-wide or single-camera path in startSnooze and unSnooze, and is also passed
     * to tracking.
     */
    private var applyAllSelected = false

    private val _cameraName = SingleLiveEvent<String?>()
    val cameraName: LiveData<String?> = _cameraName

    private val _cameraNameAndSnoozeTimeRemaining = SingleLiveEvent<Pair<String?, Int?>>()
    val cameraNameAndSnoozeTimeRemaining: LiveData<Pair<String?, Int?>> = _cameraNameAndSnoozeTimeRemaining

    private val _customSnoozeSelected = SingleLiveEvent<Pair<Int, Int>>()
    val customSnoozeSelected: LiveData<Pair<Int, Int>> = _customSnoozeSelected

    private val _successSettingSnooze = SingleLiveEvent<Pair<String?, SnoozeDurationOption>>()
    /**
     * First element is the camera name for a single-camera snooze and null for a system-wide one.
     */
    val successSettingSnooze: SingleLiveEvent<Pair<String?, SnoozeDurationOption>> = _successSettingSnooze

    private val _errorSettingSnooze = SingleLiveEvent<Throwable>()
    val errorSettingSnooze: SingleLiveEvent<Throwable> = _errorSettingSnooze

    private val _successRemovingSnooze = SingleLiveEvent<String?>()
    val successRemovingSnooze: SingleLiveEvent<String?> = _successRemovingSnooze

    private val _errorRemovingSnooze = SingleLiveEvent<Throwable>()
    val errorRemovingSnooze: SingleLiveEvent<Throwable> = _errorRemovingSnooze

    // Custom snooze is only available when the signed-in account holds the entitlement.
    val customSnoozeEnabled: LiveData<Boolean> = accountRepository.accountIdStream.map { accountId ->
        accountId?.let { entitlementRepository.accountHasActiveEntitlement(it, EntitlementName.CUSTOM_SNOOZE) } ?: false
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Stays ThirtyMinutes until a selection is made; it is read when the request is sent and again
     * after success for the event and tracking.
     */
    private var durationOption: SnoozeDurationOption = SnoozeDurationOption.ThirtyMinutes

    fun loadCameraName() {
        viewModelScope.launch {
            // Posts null when no camera matches localCameraId.
            _cameraName.postValue(cameraRepository.getCameraById(localCameraId)?.name)
        }
    }

    fun loadCameraNameAndSnoozeTimeRemaining() {
        viewModelScope.launch {
            val camera = cameraRepository.getCameraById(localCameraId)
            // Both elements are null when the camera is not found.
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

    fun customSnoozeDurationSelected(hours: Int, minutes: Int) {
        // A zero duration is raised to one minute.
        val adjustedMinutes = if (hours == 0 && minutes == 0) 1 else minutes
        // Total minutes: hours 1, minutes 30 gives Custom(90); hours 0, minutes 0 gives Custom(1).
        durationOption = SnoozeDurationOption.Custom(hours * MINUTES_IN_HOUR + adjustedMinutes)
        // Posts the adjusted values, so the screen shows 0 h 1 min rather than 0 h 0 min.
        _customSnoozeSelected.postValue(Pair(hours, adjustedMinutes))
    }

    fun applyAllTapped(isChecked: Boolean) {
        applyAllSelected = isChecked
    }

    fun learnMoreTapped() {
        trackingRepository.trackSnoozeLearnMoreTap()
    }

    /**
     * Nothing here checks that a duration was chosen; the current durationOption is used.
     */
    fun startSnooze() {
        if (applyAllSelected) {
            startSystemSnooze()
        } else {
            startSingleCameraSnooze()
        }
    }

    private fun startSingleCameraSnooze() {
        viewModelScope.launch {
            cameraWebServiceProvider.snooze(networkId, localCameraId, durationOption.durationInMinutes)
                .onSuccess {
                    syncManager.requestImmediateHomeScreenSync()
                    // The name comes from loadCameraName's result; if that has not yet been
                    // delivered, an empty string is posted.
                    _successSettingSnooze.postValue(
                        Pair(
                            cameraName.value ?: "",
                            durationOption
                        )
                    )
                    // Tracking runs only after a success, in the same coroutine, after the event
                    // is posted.
                    trackStartSnooze()
                }.onFailure {
                    _errorSettingSnooze.postValue(it)
                }
        }
    }

    private fun startSystemSnooze() {
        viewModelScope.launch {
            snoozeNotificationsRepository.snoozeSystem(networkId, durationOption.durationInMinutes)
                .onSuccess {
                    syncManager.requestImmediateHomeScreenSync()
                    _successSettingSnooze.postValue(Pair(null, durationOption))
                    trackStartSnooze()
                }.onFailure {
                    _errorSettingSnooze.postValue(it)
                }
        }
    }

    fun unSnooze() {
        if (applyAllSelected) {
            unSnoozeSystem()
        } else {
            unSnoozeSingleCamera()
        }
    }

    private fun unSnoozeSingleCamera() {
        viewModelScope.launch {
            cameraWebServiceProvider.unSnooze(
                networkId,
                localCameraId
            ).onSuccess {
                syncManager.requestImmediateHomeScreenSync()
                // The name here comes from loadCameraNameAndSnoozeTimeRemaining, not
                // loadCameraName, and falls back to an empty string.
                _successRemovingSnooze.postValue(cameraNameAndSnoozeTimeRemaining.value?.first ?: "")
                trackUnSnooze()
            }.onFailure {
                _errorRemovingSnooze.postValue(it)
            }
        }
    }

    private fun unSnoozeSystem() {
        viewModelScope.launch {
            snoozeNotificationsRepository.unSnoozeSystem(networkId)
                .onSuccess {
                    syncManager.requestImmediateHomeScreenSync()
                    // Null tells the observer the unsnooze applied to the whole system rather than
                    // one camera.
                    _successRemovingSnooze.postValue(null)
                    trackUnSnooze()
                }.onFailure {
                    _errorRemovingSnooze.postValue(it)
                }
        }
    }

    private suspend fun trackStartSnooze() {
        trackingRepository.trackStartSnooze(durationOption.durationInMinutes, applyAllSelected, numberOfDevicesApplied())
    }

    private suspend fun trackUnSnooze() {
        trackingRepository.trackUnSnooze(applyAllSelected, numberOfDevicesApplied())
    }

    /**
     * With apply-all, the count is the number of cameras in the network, fetched after the request
     * succeeds; otherwise it is ONE_DEVICE.
     */
    private suspend fun numberOfDevicesApplied() =
        if (applyAllSelected) cameraRepository.getAllCamerasWithPriorityOrderSuspend(networkId).size else ONE_DEVICE

    private companion object {
        const val ONE_DEVICE = 1
        const val MINUTES_IN_HOUR = 60
    }
}
