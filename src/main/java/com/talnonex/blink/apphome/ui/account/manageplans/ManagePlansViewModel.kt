/*
 * Builds the flows behind a plan-management screen and records breadcrumb dismissals. Inactive
 * basic plans come paired with whether their attach breadcrumb is still unseen, and active basic
 * plans come paired with the local camera they target. A count-and-status flow is derived from
 * those two flows. The repositories are field-injected in init, so the lazy flows must only be
 * read after construction. The dismiss methods write the same key-value flags that the inactive
 * flow reads.
 */
package com.talnonex.blink.apphome.ui.account.manageplans

import androidx.lifecycle.viewModelScope
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.Subscription
import com.talnonex.blink.db.SubscriptionRepository
import com.talnonex.blink.db.enums.EnumAndString
import com.talnonex.blink.db.enums.SubscriptionTarget
import com.talnonex.blink.models.DeviceTarget
import com.talnonex.blink.viewmodels.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ManagePlansViewModel : BaseViewModel() {
    @Inject
    lateinit var cameraRepository: CameraRepository

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository

    @Inject
    lateinit var keyValuePairRepository: KeyValuePairRepository

    val inactiveBasicPlans by lazy {
        makeInactiveBasicPlansWithAttachBreadcrumbsFlow()
    }

    val activeBasicPlans by lazy {
        makeActiveBasicPlansWithDevicesFlow()
    }

    val numberOfPlansFlow: Flow<Pair<Int, BasicPlanStatus>> by lazy {
        makeNumberOfPlansFlow()
    }

    init {
        BlinkApp.app.applicationComponent.inject(this)
    }

    fun dismissUnattachedPlansBreadcrumb() {
        viewModelScope.launch {
            // The seen flag is written only when the active flag is exactly true; a null or false
            // value leaves the store unchanged.
            if (keyValuePairRepository.getBooleanSuspend("ACTIVE_UNATTACHED_PLANS_BREADCRUMB") == true) {
                keyValuePairRepository.putBooleanSuspend(
                    "SEEN_UNATTACHED_PLANS_BREADCRUMB", true, true, true
                )
            }
        }
    }

    fun dismissAttachBreadcrumb(subscriptionId: Long) {
        viewModelScope.launch {
            // Each subscription gets its own key, e.g. id 42 gives
            // "SEEN_UNATTACHED_PLAN_BREADCRUMB_42", the same key the inactive flow reads back.
            keyValuePairRepository.putBooleanSuspend(
                "SEEN_UNATTACHED_PLAN_BREADCRUMB_" + subscriptionId, true, true, true
            )
        }
    }

    private fun makeInactiveBasicPlansWithAttachBreadcrumbsFlow(): Flow<List<Pair<Subscription, Boolean>>> {
        return subscriptionRepository.inactiveBasicPlansFlow.map { subList ->
            subList.map {
                // A missing entry (null) counts the same as false, so a new plan shows its
                // breadcrumb until it is dismissed.
                val seenAttachBreadcrumb =
                    keyValuePairRepository.getBooleanSuspend("SEEN_UNATTACHED_PLAN_BREADCRUMB_" + it.id)

                // true while the attach breadcrumb for this plan has not been seen yet
                Pair(it, seenAttachBreadcrumb == null || seenAttachBreadcrumb == false)
            }
        }
    }

    private fun makeActiveBasicPlansWithDevicesFlow(): Flow<List<Pair<Subscription, Camera?>>> {
        return subscriptionRepository.activeBasicPlansFlow.map { subList ->
            subList.map {
                // The subscription stores a server id and target type, so both are needed to form
                // the local camera id; the lookup may return null when no such camera is stored.
                val localCamId = Camera.convertServerIdWithTargetToLocalId(
                    it.targetId,
                    it.target.toDeviceTargetString()
                )

                val camera = cameraRepository.getCameraByIdSuspend(localCamId)

                Pair(it, camera)
            }
        }
    }

    private fun makeNumberOfPlansFlow(): Flow<Pair<Int, BasicPlanStatus>> {
        // combine emits only after both flows have emitted once. Inactive plans take precedence: 2
        // inactive and 5 active give (2, INACTIVE), 0 and 3 give (3, ACTIVE), and both empty give
        // (0, ACTIVE).
        return inactiveBasicPlans.combine(activeBasicPlans) { inactive, active ->
            Pair(inactive, active)
        }.map { (inactive, active) ->
            if (inactive.isNotEmpty()) Pair(inactive.size, BasicPlanStatus.INACTIVE) else Pair(active.size, BasicPlanStatus.ACTIVE)
        }
    }

    private fun EnumAndString<SubscriptionTarget>.toDeviceTargetString(): String {
        // Only three subscription targets map to specific device targets; every other value
        // becomes OTHER.
        val target = when (type) {
            SubscriptionTarget.CATALINA -> DeviceTarget.CAMERA
            SubscriptionTarget.OWL -> DeviceTarget.OWL
            SubscriptionTarget.LOTUS -> DeviceTarget.DOORBELL
            else -> DeviceTarget.OTHER
        }
        return target.toString()
    }

    enum class BasicPlanStatus {
        ACTIVE,
        INACTIVE
    }
}
