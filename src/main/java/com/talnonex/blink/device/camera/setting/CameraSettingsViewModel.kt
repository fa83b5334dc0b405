/*
 * Backs a camera settings screen by combining repository lookups and feature flags into answers
 * the screen observes or reads. Accessory deletion and the motion-settings checks run as
 * coroutines and report through LiveData, while the chime check runs synchronously on the caller's
 * thread. Callers must assign networkId before calling isCameraAvailableAsChime, because that
 * method lists cameras for that network.
 */
package com.talnonex.blink.device.camera.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.EntitlementRepository
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.db.enums.EntitlementName
import com.talnonex.blink.db.enums.EntitlementStatus
import com.talnonex.blink.device.camera.setting.motion.GetMotionRecordingTypesNewBadgeUseCase
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.flag.ResolveFlagUseCase
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.utils.onboarding.DeviceType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

private const val EXTRA_CAMERA_ID = "EXTRA_CAMERA_ID"

class CameraSettingsViewModel @Inject constructor(
    private val accessoryRepo: AccessoryRepository,
    private val cameraRepository: CameraRepository,
    private val entitlementRepository: EntitlementRepository,
    private val resolveFlagUseCase: ResolveFlagUseCase,
    private val getMotionRecordingTypesNewBadgeUseCase: GetMotionRecordingTypesNewBadgeUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Falls back to 0 when saved state holds no id. Only determineMotionSettingsNewBadgeStatus
     * uses this value, while isEligibleForMotionSettings takes its id as a parameter.
     */
    private val cameraId: Long = savedStateHandle.get<Long>(EXTRA_CAMERA_ID) ?: 0

    /**
     * Stays at -1 until a caller assigns it, and isCameraAvailableAsChime uses it to query the
     * network's cameras.
     */
    var networkId: Long = -1
    var serverSettings: UpdateCameraBody? = null

    var initialEarlyPirEnabledFlag: Boolean? = null

    /**
     * Result type of deleteAccessory, where Failure carries the exception from the repository
     * result.
     */
    sealed class Delete {
        object Success : Delete()
        class Failure(val throwable: Throwable) : Delete()
    }

    /**
     * Each call returns a new LiveData that runs the delete once it is observed and emits a single
     * value: Failure if the result holds an exception, otherwise Success.
     */
    fun deleteAccessory(type: AccessoryType, accessoryId: Long): LiveData<Delete> = liveData {
        val response = accessoryRepo.delete(type, accessoryId)
        emit(response.exceptionOrNull()?.let { Delete.Failure(it) } ?: Delete.Success)
    }

    private val _eligibleForMotionSettings = MutableLiveData<Boolean>()
    val eligibleForMotionSettings: LiveData<Boolean> = _eligibleForMotionSettings

    private val _motionSettingsNewBadgeStatus = MutableLiveData<Boolean>()
    val motionSettingsNewBadgeStatus: LiveData<Boolean> = _motionSettingsNewBadgeStatus

    /**
     * Returns true only when the flag is on, the camera is an owl, and the network has at least
     * one LotusDoorbell. For example, with the flag on and an owl camera on a network with no
     * doorbell, it returns false.
     */
    fun isCameraAvailableAsChime(camId: Long): Boolean {
        val isOwlAsChimeEnabled = isOwlAsChimeEnabled()
        // A camera id missing from the repository counts as not an owl, and with the flag off the
        // lookup is skipped entirely.
        val isOwl = isOwlAsChimeEnabled && (cameraRepository.getCameraById(camId)?.isOwl ?: false)
        return if (isOwlAsChimeEnabled && isOwl) {
            val cams = cameraRepository.getAllCamerasForNetwork(networkId)
            val doorbells = cams.filter { it.deviceType == DeviceType.LotusDoorbell }
            doorbells.isNotEmpty()
        } else {
            false
        }
    }

    fun isOwlAsChimeEnabled(): Boolean {
        return resolveFlagUseCase(Feature.OWL_AS_CHIME)
    }

    /**
     * Posts true only for an existing CV_DETECTION entitlement with status ACTIVE or
     * SUBSCRIPTION_REQUIRED and the PERSON_DETECTION flag on. postValue is used because the
     * coroutine runs off the main thread.
     */
    fun isEligibleForMotionSettings(cameraId: Long) {
        viewModelScope.launch(ioDispatcher) {
            val entitlement =
                entitlementRepository.getEntitlementForCamera(cameraId, EntitlementName.CV_DETECTION)

            if (entitlement != null) {
                val personDetectionEnabled = resolveFlagUseCase(Feature.PERSON_DETECTION)
                val validEntitlementStatus = entitlement.status == EntitlementStatus.ACTIVE ||
                    entitlement.status == EntitlementStatus.SUBSCRIPTION_REQUIRED

                _eligibleForMotionSettings.postValue(personDetectionEnabled && validEntitlementStatus)
            } else {
                _eligibleForMotionSettings.postValue(false)
            }
        }
    }

    fun determineMotionSettingsNewBadgeStatus() {
        viewModelScope.launch(ioDispatcher) {
            val flagEnabled = resolveFlagUseCase(Feature.PERSON_DETECTION)
            // When the flag is off, the badge use case is never consulted.
            if (!flagEnabled) {
                _motionSettingsNewBadgeStatus.postValue(false)
                return@launch
            }

            val newBadgeStatus = getMotionRecordingTypesNewBadgeUseCase(cameraId)
            _motionSettingsNewBadgeStatus.postValue(newBadgeStatus)
        }
    }

    fun isMotionLedEnabled(): Boolean {
        return false
    }
}
