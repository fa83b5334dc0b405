/*
 * Drives a screen that sorts the user's cameras by basic-plan eligibility and moves a basic plan
 * onto one chosen camera. getDeviceEligibilities fetches eligibility from the subscription
 * repository, maps each server target to a local camera id, loads those cameras and posts them
 * into one of three LiveData groups. onCameraSelected stores the chosen id, which movePlan later
 * reads to attach the plan, then hands the returned request uuid to pollForStatus. Failures on
 * these paths are posted to the shared error LiveData, and a confirmed move posts the camera id.
 */
package com.talnonex.blink.settings.subscription.basic

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.activities.ui.main.AmazonLinkingRepository
import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.common.subscription.basic.DeviceInfo
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.RoomCameraRepository
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.utils.SyncManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

class SelectDeviceViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val roomCameraRepository: RoomCameraRepository,
    private val cameraRepository: CameraRepository,
    private val amazonLinkingRepository: AmazonLinkingRepository,
    private val syncManager: SyncManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    companion object {
        const val COVERED = "covered"
        /**
         * Compared with the polled response state in pollForStatus.
         */
        const val STATE_SUCCESS = "success"
        const val STATE_FAILED = "failed"
    }

    private val _eligibleDevices = SingleLiveEvent<List<Camera>>()
    val eligibleDevices: LiveData<List<Camera>> get() = _eligibleDevices

    private val _coveredDevices = SingleLiveEvent<List<Camera>>()
    val coveredDevices: LiveData<List<Camera>> get() = _coveredDevices

    private val _ineligibleDevices = SingleLiveEvent<List<Camera>>()
    val ineligibleDevices: LiveData<List<Camera>> get() = _ineligibleDevices

    private val _movePlanSuccess = SingleLiveEvent<Long>()
    val movePlanSuccess: LiveData<Long> get() = _movePlanSuccess

    private val _error = SingleLiveEvent<Throwable>()
    val error: LiveData<Throwable> get() = _error

    /**
     * Written by onCameraSelected and read by movePlan, so a selection must be made before
     * movePlan runs; until then it stays 0.
     */
    private var selectedCameraId = 0L

    // Without a subscription id in the arguments, the first unattached basic plan is used.
    val subscriptionId: Flow<Long> =
        SelectDeviceFragmentArgs.fromSavedStateHandle(savedStateHandle).subscriptionId
            .takeIf { it != 0L }
            ?.let { flowOf(it) }
            ?: subscriptionRepository.getUnattachedBasicPlansFlow().map { it[0].id }

    /**
     * Runs on the IO dispatcher; on success the three groups are resolved one after another, each
     * with its own local database lookup.
     */
    fun getDeviceEligibilities() {
        viewModelScope.launch(ioDispatcher) {
            subscriptionRepository.getDeviceEligibility()
                .onSuccess {
                    getCameras(it.deviceEligibility.attachable, Eligibility.ELIGIBLE)
                    getCameras(it.deviceEligibility.alreadyAttached, Eligibility.COVERED)
                    getCameras(it.deviceEligibility.ineligible, Eligibility.INELIGIBLE)
                }
                .onFailure {
                    _error.postValue(it)
                    Timber.e(it, "Error retrieving device eligibilities")
                }
        }
    }

    /**
     * Each DeviceInfo's server target id and type become a local camera id, and the cameras found
     * for those ids are posted to the LiveData matching the eligibility. When no stored camera
     * matches, nothing is posted for that group.
     */
    private suspend fun getCameras(devicesInfo: List<DeviceInfo>, eligibility: Eligibility) {
        val localIds: List<Long> = devicesInfo.map {
            Camera.convertServerIdWithTargetToLocalId(it.targetId, it.targetType)
        }
        val devices: List<Camera> = roomCameraRepository.getAllWithIds(localIds)
        if (devices.isNotEmpty()) {
            when (eligibility) {
                Eligibility.ELIGIBLE -> _eligibleDevices.postValue(devices)
                Eligibility.COVERED -> _coveredDevices.postValue(devices)
                Eligibility.INELIGIBLE -> _ineligibleDevices.postValue(devices)
            }
        }
    }

    fun onCameraSelected(selectedCameraId: Long) {
        this.selectedCameraId = selectedCameraId
    }

    fun movePlan() {
        viewModelScope.launch(ioDispatcher) {
            // If no camera exists for the stored id, the coroutine ends without posting any event.
            val camera = cameraRepository.getCameraById(selectedCameraId) ?: return@launch
            // When no id came from the arguments, the flow reads element 0 of the unattached basic
            // plans, so an empty list throws IndexOutOfBoundsException here; it is posted as an
            // error and the move stops.
            val planId = try {
                subscriptionId.first()
            } catch (e: IndexOutOfBoundsException) {
                _error.postValue(e)
                return@launch
            }
            subscriptionRepository.attachBasicPlanToDevice(planId, camera)
                .onSuccess {
                    // A response without a uuid cannot be polled, so a bare Throwable with no
                    // message is posted instead.
                    it.uuid?.let {
                        pollForStatus(it, camera.id)
                    } ?: _error.postValue(Throwable())
                }.onFailure {
                    _error.postValue(it)
                }
        }
    }

    /**
     * The camera id is passed in rather than read from the field, so the success event names the
     * camera the plan was attached to even if the selection changes meanwhile.
     */
    private fun pollForStatus(uuid: String, selectedCameraId: Long) {
        viewModelScope.launch(ioDispatcher) {
            amazonLinkingRepository.pollSubscriptionRequest(uuid)
                .onSuccess { response ->
                    response.state?.let { state ->
                        syncManager.requestImmediateHomeScreenSync()
                        // A home-screen sync has already been requested for any non-null state.
                        // "success" posts the camera id; "failed" posts an error carrying the
                        // server message when present; any other state also posts a message-less
                        // error.
                        when (state) {
                            STATE_SUCCESS -> _movePlanSuccess.postValue(selectedCameraId)
                            STATE_FAILED -> response.message?.let {
                                _error.postValue(Throwable(response.message))
                            } ?: run {
                                _error.postValue(Throwable())
                            }
                            else -> {
                                _error.postValue(Throwable())
                            }
                        }
                    } ?: run {
                        // A null state posts an error and skips the sync request.
                        _error.postValue(Throwable())
                    }
                }
                .onFailure { _error.postValue(it) }
        }
    }
}
