/*
 * Exposes a plans screen's state: flows of basic subscription plans paired with per-plan extras, a
 * plan-count summary, and a LiveData flag for attachable devices. Each repository flow is mapped
 * so that every emission looks up either a seen flag in the key-value store or the local camera
 * for the plan's target. The dismiss methods write seen flags on the IO dispatcher, and the
 * inactive-plans flow reads them when it next emits. hasEligibleDevices stays false until
 * determineHasEligibleDevices is called.
 */
package com.talnonex.blink.apphome.ui.account.plans

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.apphome.ui.account.plans.attach.AttachPlansRepository
import com.talnonex.blink.common.account.option.AccountOptionRepository
import com.talnonex.blink.common.breadcrumb.Breadcrumb
import com.talnonex.blink.common.breadcrumb.hasBreadcrumb
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.SubscriptionRepository
import com.talnonex.blink.db.enums.EnumAndString
import com.talnonex.blink.db.enums.SubscriptionTarget
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.models.DeviceTarget
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

class ManagePlansViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val cameraRepository: CameraRepository,
    private val accountOptionRepository: AccountOptionRepository,
    private val keyValuePairRepository: KeyValuePairRepository,
    private val attachPlansRepository: AttachPlansRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * Tells the caller which list numberOfPlansFlow counted.
     */
    enum class BasicPlanStatus { ACTIVE, INACTIVE }

    /**
     * Starts false, so observers see no eligible devices until a lookup succeeds; postValue is
     * used because updates come from the IO dispatcher.
     */
    private val _hasEligibleDevices = MutableLiveData(false)
    val hasEligibleDevices: LiveData<Boolean> = _hasEligibleDevices

    /**
     * These are lazy, so numberOfPlansFlow combines these same flow instances no matter which
     * property is read first.
     */
    val inactiveBasicPlans by lazy { makeInactiveBasicPlansWithAttachBreadcrumbsFlow() }
    val pendingBasicPlans by lazy { makePendingBasicPlansFlow() }
    val activeBasicPlans by lazy { makeActiveBasicPlansWithDevicesFlow() }
    val numberOfPlansFlow by lazy { makeNumberOfPlansFlow() }

    fun dismissUnattachedPlansBreadcrumb() {
        viewModelScope.launch(ioDispatcher) {
            val breadcrumbFlow = accountOptionRepository.hasBreadcrumb(Breadcrumb.UNATTACHED_PLANS)
            // The flag is written only while the unattached-plans breadcrumb is present;
            // firstOrNull takes a single value, and an empty flow or false leaves the store
            // unchanged.
            if (breadcrumbFlow.firstOrNull() == true) {
                keyValuePairRepository.putBooleanSuspend("SEEN_UNATTACHED_PLANS_BREADCRUMB", true, true, true)
            }
        }
    }

    fun dismissAttachBreadcrumb(subscriptionId: Long) {
        viewModelScope.launch(ioDispatcher) {
            // The key is per subscription and matches the key read for inactive plans; for
            // example, id 42 writes SEEN_UNATTACHED_PLAN_BREADCRUMB_42.
            keyValuePairRepository.putBooleanSuspend("SEEN_UNATTACHED_PLAN_BREADCRUMB_$subscriptionId", true, true, true)
        }
    }

    fun determineHasEligibleDevices() {
        viewModelScope.launch(ioDispatcher) {
            // The flag is true only if the attachable list has at least one entry; any failure
            // resets it to false and is logged.
            attachPlansRepository.getDeviceEligibilities()
                .onSuccess { response ->
                    _hasEligibleDevices.postValue(response.deviceAttachEligibilities.attachable.isNotEmpty())
                }
                .onFailure { error ->
                    _hasEligibleDevices.postValue(false)
                    Timber.e(error, "Error retrieving device eligibilities")
                }
        }
    }

    private fun makeInactiveBasicPlansWithAttachBreadcrumbsFlow() = subscriptionRepository
        .getInactiveNonPendingBasicPlansFlow()
        .map { activeBasicPlans ->
            activeBasicPlans.map { activeBasicPlan ->
                // The breadcrumb is shown until the plan has been marked as seen
                val showBreadcrumbValue = keyValuePairRepository
                    .getBooleanSuspend("SEEN_UNATTACHED_PLAN_BREADCRUMB_${activeBasicPlan.id}")
                // Null means the flag was never stored, so a plan loses its breadcrumb only after
                // dismissAttachBreadcrumb stores true.
                val showBreadcrumb = showBreadcrumbValue == null || showBreadcrumbValue == false
                activeBasicPlan to showBreadcrumb
            }
        }

    private fun makePendingBasicPlansFlow() = subscriptionRepository
        .getPendingBasicPlansFlow()
        .map { activeBasicPlans ->
            activeBasicPlans.map { activeBasicPlan ->
                val cameraId = Camera.convertServerIdWithTargetToLocalId(
                    activeBasicPlan.targetId,
                    activeBasicPlan.target.toDeviceTargetString()
                )
                // The server id and target are first converted to a local camera id, so this
                // lookup uses local ids; each plan costs one suspend lookup per emission.
                val camera = cameraRepository.getCameraByIdSuspend(cameraId)
                activeBasicPlan to camera
            }
        }

    /**
     * Pairs plans with cameras the same way as pending plans, but reads from the active-plans
     * source.
     */
    private fun makeActiveBasicPlansWithDevicesFlow() = subscriptionRepository
        .getActiveBasicPlansFlow()
        .map { activeBasicPlans ->
            activeBasicPlans.map { activeBasicPlan ->
                val cameraId = Camera.convertServerIdWithTargetToLocalId(
                    activeBasicPlan.targetId,
                    activeBasicPlan.target.toDeviceTargetString()
                )
                val camera = cameraRepository.getCameraByIdSuspend(cameraId)
                activeBasicPlan to camera
            }
        }

    /**
     * Inactive plans take priority: 2 inactive and 3 active give (2, INACTIVE), 0 inactive and 3
     * active give (3, ACTIVE), and both empty give (0, ACTIVE); nothing is emitted until both
     * sources have emitted.
     */
    private fun makeNumberOfPlansFlow() = combine(
        inactiveBasicPlans,
        activeBasicPlans
    ) { inactive, active ->
        if (inactive.isNotEmpty()) Pair(inactive.size, BasicPlanStatus.INACTIVE)
        else Pair(active.size, BasicPlanStatus.ACTIVE)
    }

    /**
     * Maps a subscription target to the device target name used for local device ids.
     */
    private fun EnumAndString<SubscriptionTarget>.toDeviceTargetString(): String {
        return when (type) {
            // Several subscription targets share one device target, so OWL, SUPERIOR and HAWK all
            // give the OWL string; any target not listed falls to OTHER.
            SubscriptionTarget.CATALINA, SubscriptionTarget.SEDONA -> DeviceTarget.CAMERA.toString()
            SubscriptionTarget.OWL, SubscriptionTarget.SUPERIOR, SubscriptionTarget.HAWK -> DeviceTarget.OWL.toString()
            SubscriptionTarget.LOTUS -> DeviceTarget.DOORBELL.toString()
            else -> DeviceTarget.OTHER.toString()
        }
    }
}
