/*
 * Loads the account's devices grouped by whether a subscription plan can be attached to them, lets
 * the screen pick one, attaches the plan and follows the request until the server reports an
 * outcome. getDeviceEligibilities fetches three server lists, resolves each to local Camera rows
 * and publishes them through one-shot LiveData events. setSelectedDeviceInfo and subscriptionId
 * must be set before attachPlan, which sends the request and hands the returned uuid to
 * pollForStatus. Each step also reports analytics through TrackingRepository, and failures surface
 * through the shared error event.
 */
package com.talnonex.blink.apphome.ui.account.attachplans

import com.talnonex.blink.apphome.ui.account.plans.attach.AttachPlansRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.activities.ui.main.AmazonLinkingRepository
import com.talnonex.blink.api.retrofit.DeviceAttachEligibilityResponse
import com.talnonex.blink.api.retrofit.DeviceInfo
import com.talnonex.blink.common.track.event.TrackingRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraDao
import com.talnonex.blink.utils.DspSubscriptionResponse
import com.talnonex.blink.utils.SubscriptionRequestStatusResponse
import com.talnonex.blink.utils.SyncManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class DevicesForPlanViewModel @Inject constructor(
    private val attachPlansRepository: AttachPlansRepository,
    private val amazonLinkingRepository: AmazonLinkingRepository,
    private val trackingRepository: TrackingRepository,
    private val syncManager: SyncManager,
    private val cameraDao: CameraDao
) : BaseViewModel() {

    /**
     * Request states compared against the polled response, and the labels sent when the
     * unavailable info icon is tapped.
     */
    companion object {
        const val STATE_SUCCESS = "success"
        const val STATE_FAILED = "failed"

        const val COVERED = "covered"
        const val INELIGIBLE = "ineligible"
    }

    /**
     * Id of the subscription to attach to the selected device
     */
    var subscriptionId: Long = 0L

    /**
     * Local id of the device selected for attaching the plan
     */
    private var selectedLocalDeviceId: Long = 0L
    /**
     * Server-side id of the selected device as passed to setSelectedDeviceInfo; the local id is
     * derived from it there.
     */
    var selectedServerDeviceId: Long = 0L

    /**
     * The type of the selected device
     */
    private var selectedDeviceType: String = ""


    /**
     * Each device list is published only when at least one matching local camera exists, so a
     * category with none keeps its previous value, which is null until first set.
     */
    private val _eligibleDevices = SingleLiveEvent<List<Camera>>()
    val eligibleDevices: LiveData<List<Camera>> = _eligibleDevices

    private val _coveredDevices = SingleLiveEvent<List<Camera>>()
    val coveredDevices: LiveData<List<Camera>> = _coveredDevices

    private val _ineligibleDevices = SingleLiveEvent<List<Camera>>()
    val ineligibleDevices: LiveData<List<Camera>> = _ineligibleDevices

    private val _noEligibleDevices = SingleLiveEvent<Boolean>()
    val noEligibleDevices: LiveData<Boolean> = _noEligibleDevices

    private val _attachSuccessful = SingleLiveEvent<Unit>()
    val attachSuccessful: LiveData<Unit> = _attachSuccessful

    private val _error = SingleLiveEvent<Throwable>()
    val error: LiveData<Throwable> = _error

    /**
     * When nothing is attachable, only the empty-state event fires and the covered and ineligible
     * lists are not loaded. Otherwise the three categories load one after another before the
     * counts are tracked. On failure the list-seen event is still tracked, counting whatever lists
     * were already set.
     */
    fun getDeviceEligibilities() {
        viewModelScope.launch {
            attachPlansRepository.getDeviceEligibilities()
                .onSuccess { resp ->
                    if (resp.deviceAttachEligibilities.attachable.isEmpty()) {
                        _noEligibleDevices.postValue(true)
                        noEligibleDevicesDisplayed()
                    } else {
                        getCameras(resp.deviceAttachEligibilities.attachable, Eligibility.ELIGIBLE)
                        getCameras(resp.deviceAttachEligibilities.alreadyAttached, Eligibility.COVERED)
                        getCameras(resp.deviceAttachEligibilities.ineligible, Eligibility.INELIGIBLE)
                        devicesDisplayed()
                    }
                }
                .onFailure {
                    _error.postValue(it)
                    devicesDisplayed()
                    Timber.e(it, "Error retrieving device eligibilities")
                }
        }
    }

    /**
     * Each server id is converted together with its target type into a local id, and only the
     * cameras the DAO returns for those ids are published. For example, three attachable entries
     * of which two are stored locally give a two-item list. Values are assigned directly rather
     * than posted, so devicesDisplayed, called next in the same coroutine, counts the new lists.
     */
    private suspend fun getCameras(devicesInfo: List<DeviceInfo>, eligibility: Eligibility) {
        val cameraIds = devicesInfo.map {
            Camera.convertServerIdWithTargetToLocalId(it.targetId, it.targetType)
        }
        val devices = cameraDao.getAllWithIds(cameraIds)
        if (devices.isNotEmpty()) {
            when (eligibility) {
                Eligibility.ELIGIBLE -> {
                    _eligibleDevices.value = devices
                }
                Eligibility.COVERED -> {
                    _coveredDevices.value = devices
                }
                Eligibility.INELIGIBLE -> {
                    _ineligibleDevices.value = devices
                }
            }
        }
    }

    /**
     * Until this runs, the attach request and its analytics use device id 0 and an empty type. The
     * local id sent to the server is derived here from the server id.
     */
    fun setSelectedDeviceInfo(selectedServerDeviceId: Long, selectedDeviceType: String) {
        this.selectedServerDeviceId = selectedServerDeviceId
        selectedLocalDeviceId = Camera.getServerIdFromLocalId(selectedServerDeviceId)
        this.selectedDeviceType = selectedDeviceType
    }

    /**
     * The tap is tracked before the request starts. A successful response without a uuid ends the
     * flow with no event posted to the screen.
     */
    fun attachPlan() {
        attachPlanTapped()
        viewModelScope.launch {
            attachPlansRepository.attachPlan(
                subscriptionId = subscriptionId,
                deviceId = selectedLocalDeviceId,
                deviceType = selectedDeviceType
            )
                .onSuccess {
                    if (it.uuid != null) {
                        pollForStatus(it.uuid)
                    }
                }
                .onFailure {
                    attachPlanError()
                    Timber.e(it, "Failed to attach plan")
                    _error.postValue(it)
                }
        }
    }

    /**
     * Runs on Dispatchers.IO, so results are posted rather than assigned. A null poll result ends
     * silently. Any reported state triggers a home-screen sync, but only success and failed notify
     * the screen, and a failure without a message posts nothing.
     */
    private fun pollForStatus(uuid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            amazonLinkingRepository.pollSubscriptionRequest(uuid)?.let { result ->
                result.onSuccess { response ->
                    response.state?.let { state ->
                        syncManager.requestImmediateHomeScreenSync()
                        if (state == STATE_SUCCESS) {
                            _attachSuccessful.postValue(Unit)
                        } else if (state == STATE_FAILED) {
                            response.message?.let {
                                _error.postValue(Throwable(it))
                            }
                        }
                    }
                }
                result.onFailure {
                    _error.postValue(it)
                }
            }
        }
    }

    /**
     * A category that was never published counts as 0.
     */
    private fun devicesDisplayed() {
        val eligibleDevicesCount = eligibleDevices.value?.size ?: 0
        val coveredDevicesCount = coveredDevices.value?.size ?: 0
        val ineligibleDevicesCount = ineligibleDevices.value?.size ?: 0
        trackingRepository.trackUnattachedPlansDeviceListSeen(
            eligibleDevicesCount,
            coveredDevicesCount,
            ineligibleDevicesCount
        )
    }

    private fun noEligibleDevicesDisplayed() {
        trackingRepository.trackUnattachedPlansNoEligibleDevicesSeen()
    }

    private fun attachPlanTapped() {
        trackingRepository.trackUnattachedPlansAttachPlanTap(
            subscriptionId = subscriptionId,
            deviceId = selectedLocalDeviceId,
            deviceType = selectedDeviceType
        )
    }

    private fun attachPlanError() {
        trackingRepository.trackUnattachedPlansAttachError(
            subscriptionId = subscriptionId,
            deviceId = selectedLocalDeviceId,
            deviceType = selectedDeviceType
        )
    }

    fun setupDeviceTapped() {
        trackingRepository.trackUnattachedPlansSetupDeviceTapped()
    }

    /**
     * Passing true sends the COVERED label and false sends INELIGIBLE.
     */
    fun unavailableDialogTapped(isCovered: Boolean) {
        trackingRepository.trackUnattachedPlansUnavailableInfoIconTap(
            if (isCovered) COVERED else INELIGIBLE
        )
    }
}
