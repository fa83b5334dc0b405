/*
 * Drives a screen where the user picks a device to move a subscription plan onto. It fetches three
 * eligibility lists, maps each server device to a local camera id, loads the matching cameras from
 * the local database and posts each list to its own event stream. Once a camera is chosen and
 * subscriptionId is set, movePlan sends the move request and passes the returned uuid to
 * pollForStatus. That method makes a single pollSubscriptionRequest call and posts either the
 * moved camera id or an error. All work runs in viewModelScope on the injected IO dispatcher, so
 * results are delivered with postValue.
 */
package com.talnonex.blink.apphome.ui.account.plans.attach

import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.activities.ui.main.AmazonLinkingRepository
import com.talnonex.blink.api.retrofit.DeviceInfo
import com.talnonex.blink.apphome.ui.account.plans.ManagePlansRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.RoomCameraRepository
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.utils.SyncManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class SelectDeviceViewModel @Inject constructor(
    private val managePlansRepository: ManagePlansRepository,
    private val roomCameraRepository: RoomCameraRepository,
    private val cameraRepository: CameraRepository,
    private val amazonLinkingRepository: AmazonLinkingRepository,
    private val syncManager: SyncManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * Each mutable event stays private and is exposed only as read-only LiveData, so only this
     * class can emit.
     */
    private val _eligibleDevices: SingleLiveEvent<List<Camera>> = SingleLiveEvent()
    val eligibleDevices: LiveData<List<Camera>> = _eligibleDevices

    private val _coveredDevices: SingleLiveEvent<List<Camera>> = SingleLiveEvent()
    val coveredDevices: LiveData<List<Camera>> = _coveredDevices

    private val _ineligibleDevices: SingleLiveEvent<List<Camera>> = SingleLiveEvent()
    val ineligibleDevices: LiveData<List<Camera>> = _ineligibleDevices

    private val _movePlanSuccess: SingleLiveEvent<Long> = SingleLiveEvent()
    val movePlanSuccess: LiveData<Long> = _movePlanSuccess

    private val _error: SingleLiveEvent<Throwable> = SingleLiveEvent()
    val error: LiveData<Throwable> = _error

    /**
     * Holds 0 until onCameraSelected runs.
     */
    private var selectedCameraId: Long = 0

    /**
     * Must be set by the caller before movePlan, which sends it unchanged with the selected
     * device.
     */
    var subscriptionId: Long = 0

    companion object {
        const val STATE_SUCCESS = "success"
        const val STATE_FAILED = "failed"
        const val COVERED = "covered"
    }

    fun getDeviceEligibilities() {
        viewModelScope.launch(ioDispatcher) {
            val result = managePlansRepository.getDeviceEligibilities()
            // The three getCameras calls run one after another in the same coroutine, and each
            // category goes to its own stream.
            result.onSuccess { deviceEligibilitiesResponse ->
                getCameras(
                    deviceEligibilitiesResponse.deviceAttachEligibilities.attachable,
                    Eligibility.ELIGIBLE
                )
                getCameras(
                    deviceEligibilitiesResponse.deviceAttachEligibilities.alreadyAttached,
                    Eligibility.COVERED
                )
                getCameras(
                    deviceEligibilitiesResponse.deviceAttachEligibilities.ineligible,
                    Eligibility.INELIGIBLE
                )
            }.onFailure { error ->
                _error.postValue(error)
                Timber.e(error, "Error retrieving device eligibilities")
            }
        }
    }

    private suspend fun getCameras(devicesInfo: List<DeviceInfo>, conditionStatus: Eligibility) {
        // Each DeviceInfo's targetId and targetType are combined into a local id so it can be
        // looked up in the Room table.
        val ids: List<Long> = devicesInfo.map { id ->
            Camera.convertServerIdWithTargetToLocalId(
                id.targetId,
                id.targetType
            )
        }
        val cameras = roomCameraRepository.getAllWithIds(ids)
        // A category with no locally known cameras emits nothing, so observers never receive an
        // empty list.
        if (cameras.isNotEmpty()) {
            when (conditionStatus) {
                Eligibility.ELIGIBLE -> _eligibleDevices.postValue(cameras)
                Eligibility.COVERED -> _coveredDevices.postValue(cameras)
                Eligibility.INELIGIBLE -> _ineligibleDevices.postValue(cameras)
                else -> { // no-op
                }
            }
        }
    }

    fun onCameraSelected(selectedCameraId: Long) {
        this.selectedCameraId = selectedCameraId
    }

    fun movePlan() {
        viewModelScope.launch(ioDispatcher) {
            // Read once before the suspending calls, so the id posted on success is the one the
            // request was made for.
            val cameraId = selectedCameraId
            // If no camera matches the id, for example the default 0, the coroutine ends without
            // posting success or error.
            cameraRepository.getCameraById(cameraId)?.let { device ->
                val serverId: Long = device.serverId
                val targetType: String = device.type
                managePlansRepository.movePlan(serverId, targetType, subscriptionId)
                    .onSuccess { response ->
                        if (response.uuid != null) {
                            pollForStatus(response.uuid, cameraId)
                        } else {
                            _error.postValue(Throwable())
                        }
                    }.onFailure { error ->
                        _error.postValue(error)
                    }
            }
        }
    }

    private fun pollForStatus(uuid: String, selectedCameraId: Long) {
        viewModelScope.launch(ioDispatcher) {
            amazonLinkingRepository.pollSubscriptionRequest(uuid).onSuccess { response ->
                response.state?.let { state ->
                    syncManager.requestImmediateHomeScreenSync()
                    when (state) {
                        STATE_SUCCESS -> {
                            // Success reports the camera id captured in movePlan rather than the
                            // current selectedCameraId.
                            _movePlanSuccess.postValue(selectedCameraId)
                        }

                        STATE_FAILED -> {
                            // A failed state yields a Throwable carrying the server's message when
                            // one is present, and a message-less one otherwise.
                            response.message?.let { errorMessage ->
                                _error.postValue(Throwable(errorMessage))
                            } ?: run {
                                _error.postValue(Throwable())
                            }
                        }

                        else -> {
                            // Any state string other than success or failed is reported as an
                            // error.
                            _error.postValue(Throwable())
                        }
                    }
                } ?: run {
                    // A null state posts an error and skips the sync request.
                    _error.postValue(Throwable())
                }
            }.onFailure { error ->
                _error.postValue(error)
            }
        }
    }
}
