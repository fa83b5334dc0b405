/*
 * Loads what an active-plan screen shows for one camera and its subscription, and checks whether
 * any device can be attached, exposing each result as LiveData. Callers set localCameraId and
 * subscriptionId before calling getActivePlanInformation. Both public methods run on the injected
 * IO dispatcher and use postValue, because they run off the main thread.
 */
package com.talnonex.blink.apphome.ui.account.plans.active

import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.device.module.DeviceModules
import com.talnonex.blink.common.device.module.productImage
import com.talnonex.blink.apphome.ui.account.plans.ManagePlansRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.SubscriptionRepository
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.utils.BlinkDateUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class ActivePlanViewModel @Inject constructor(
  private val deviceModules: DeviceModules,
  private val managePlansRepository: ManagePlansRepository,
  private val subscriptionRepository: SubscriptionRepository,
  private val cameraRepository: CameraRepository,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

  /**
   * Defaults to 0, so it must be assigned before getActivePlanInformation runs, or the lookup uses
   * id 0.
   */
  var localCameraId: Long = 0
  private val _activePlanInformation = SingleLiveEvent<ActivePlanInformation>()
  val activePlanInformation: LiveData<ActivePlanInformation> = _activePlanInformation

  var subscriptionId: Long = 0

  // Distinct JVM name so it does not clash with the activePlanInformation getter
  @JvmName("fetchActivePlanInformation")
  fun getActivePlanInformation() {
    viewModelScope.launch(ioDispatcher) {
      // If either the camera or the subscription lookup returns null, nothing is posted and no
      // error is reported.
      cameraRepository.getCameraById(localCameraId)?.let { camera ->
        subscriptionRepository.getById(subscriptionId)?.let { subscription ->
          _activePlanInformation.postValue(
            ActivePlanInformation(
              deviceProductImage = deviceModules.productImage(camera),
              deviceName = camera.name,
              planInterval = subscription.plan.interval,
              planRenewDate = subscription.cycle.cycleAt?.let { BlinkDateUtil.formatSubscriptionCycleAtDate(it) } ?: ""
            )
          )
        }
      }
    }
  }

  private val _hasEligibleDevice = SingleLiveEvent<Unit>()
  val hasEligibleDevice: LiveData<Unit> = _hasEligibleDevice

  private val _error = SingleLiveEvent<Throwable>()
  val error: LiveData<Throwable> = _error

  fun determineHasEligibleDevice() {
    viewModelScope.launch(ioDispatcher) {
      // Only a non-empty attachable list posts Unit, so observers receive nothing when no device
      // qualifies.
      managePlansRepository.getDeviceEligibilities()
        .onSuccess { getDeviceEligibilitiesResponse ->
          if (getDeviceEligibilitiesResponse.deviceAttachEligibilities.attachable.isNotEmpty())
            _hasEligibleDevice.postValue(Unit)
        }.onFailure {
          // Failures go to the error LiveData as well as the log, so the screen can react.
          _error.postValue(it)
          Timber.e("Error retrieving device eligibilities")
        }
    }
  }

  /**
   * planRenewDate is an empty string when the subscription cycle has no cycleAt date.
   */
  class ActivePlanInformation(
    val deviceProductImage: Int,
    val deviceName: String,
    val planInterval: String,
    val planRenewDate: String
  )
}
