/*
 * Backs the screen shown after a plan is attached: it loads the camera's name, device type and
 * colour, checks whether unattached basic plans remain, and sends a tracking event. Each loader
 * runs in viewModelScope and publishes with postValue, and the exposed LiveData use
 * distinctUntilChanged so observers only see changed values. subscriptionId is read when that
 * coroutine fires the tracking call, so it should be set before getDeviceInfo is called.
 */
package com.talnonex.blink.apphome.ui.account.attachplans

import com.talnonex.blink.apphome.ui.account.plans.attach.AttachPlansRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.track.event.TrackingRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.common.device.camera.CameraColor
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.utils.onboarding.DeviceType
import javax.inject.Inject
import kotlinx.coroutines.launch

class PlanAttachedSuccessfullyViewModel @Inject constructor(
    val cameraRepository: CameraRepository,
    val attachPlansRepository: AttachPlansRepository,
    val trackingRepository: TrackingRepository,
) : BaseViewModel() {

    /**
     * Stays 0 until a caller assigns it; the tracking event carries whatever value it holds when
     * the camera lookup completes.
     */
    var subscriptionId: Long = 0

    private val _cameraName = MutableLiveData<String>()
    val cameraName: LiveData<String> = _cameraName.distinctUntilChanged()

    private val _deviceTypeAndColor = MutableLiveData<Pair<DeviceType, CameraColor>>()
    val deviceTypeAndColor: LiveData<Pair<DeviceType, CameraColor>> = _deviceTypeAndColor.distinctUntilChanged()

    private val _unattachedPlanRemaining = MutableLiveData<Boolean>()
    val unattachedPlanRemaining: LiveData<Boolean> = _unattachedPlanRemaining.distinctUntilChanged()

    fun getDeviceInfo(id: Long) {
        viewModelScope.launch {
            // When no camera matches the id, nothing is posted and no tracking event is sent.
            cameraRepository.getCameraByIdSuspend(id)?.let {
                _cameraName.postValue(it.name)
                _deviceTypeAndColor.postValue(Pair(DeviceType.fromCameraTypeString(it.type), it.color))
                successScreenDisplayed(it.id, it.type)
            }
        }
    }

    fun determineUnattachedPlanRemaining() {
        viewModelScope.launch {
            val unattached = attachPlansRepository.getUnattachedBasicPlans()
            // Posts true when at least one unattached basic plan is returned and false for an
            // empty list.
            _unattachedPlanRemaining.postValue(unattached.isNotEmpty())
        }
    }

    private fun successScreenDisplayed(cameraId: Long, cameraType: String) {
        trackingRepository.trackUnattachedPlansSuccessScreen(subscriptionId, cameraId, cameraType)
    }
}
