/*
 * Exposes the data and actions for a camera settings screen. It deletes an accessory through the
 * accessory repository and reports the outcome as a LiveData value. It checks whether a camera can
 * act as a chime, using a feature flag and the camera repository. The networkId field is shared
 * state that callers must set before the chime check.
 */
package com.talnonex.blink.activities.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.talnonex.blink.api.retrofit.UpdateCameraBody
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.featureflag.FeatureFlagRepository
import com.talnonex.blink.utils.onboarding.DeviceType
import javax.inject.Inject

class CameraSettingsViewModel @Inject constructor(
    private val accessoryRepo: AccessoryRepository,
    private val featureFlagRepository: FeatureFlagRepository,
    private val cameraRepository: CameraRepository
) : BaseViewModel() {

    var serverSettings: UpdateCameraBody? = null
    var initialEarlyPirEnabledFlag: Boolean? = null
    var networkId: Long = -1L

    /**
     * The repository Result is turned into a Delete value inside the liveData block, so an Err
     * reaches the observer as Failure with its error instead of being thrown.
     */
    fun deleteAccessory(type: AccessoryType, accessoryId: Long): LiveData<Delete> = liveData {
        val result = accessoryRepo.delete(type, accessoryId)
        val delete = when (result) {
            is Ok -> Delete.Success
            is Err -> Delete.Failure(result.error)
        }
        emit(delete)
    }

    sealed class Delete {
        object Success : Delete()
        class Failure(val throwable: Throwable) : Delete()
    }

    /**
     * This is true only when all three checks pass: the flag is on, the camera is an owl, and the
     * current network has at least one LotusDoorbell. The && operator stops at the first false
     * check, so the repositories are not queried when the flag is off. Because networkId starts at
     * -1, the network check only finds cameras after a caller has set networkId.
     */
    fun isCameraAvailableAsChime(camId: Long): Boolean {
        return isOwlAsChimeEnabled() &&
                cameraRepository.getCameraById(camId)?.isOwl() == true &&
                cameraRepository.getAllCamerasForNetwork(networkId)
                    .filter { it.deviceType == DeviceType.LotusDoorbell }.isNotEmpty()
    }

    fun isOwlAsChimeEnabled() = featureFlagRepository.getOwlAsChimeFeatureFlag()
    fun isMotionLedEnabled() = featureFlagRepository.getLotusMotionLedFeatureFlag()
}
