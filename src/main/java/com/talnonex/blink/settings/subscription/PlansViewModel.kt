/*
 * Builds the plans screen state from the subscription stream, which excludes inactive plus plans,
 * combined with a device-eligibility flag. Grandfather and legacy types are dropped, and the
 * remaining plans are grouped per source: basic plans by cycle state, with camera names looked up,
 * plus the first plus plan. The eligibility flag stays false until init() runs. init() also clears
 * the unattached-plans breadcrumb.
 */
package com.talnonex.blink.settings.subscription

import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.breadcrumb.Breadcrumb
import com.talnonex.blink.common.breadcrumb.BreadcrumbRepository
import com.talnonex.blink.common.subscription.SubscriptionEntity
import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.common.subscription.SubscriptionSource
import com.talnonex.blink.common.subscription.asDeviceTarget
import com.talnonex.blink.common.subscription.hasRedundantPlans
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.enums.CycleState
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * ViewModel for the plans screen.
 */
class PlansViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val cameraRepository: CameraRepository,
    private val breadcrumbRepository: BreadcrumbRepository,@IoDispatcher 
    ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * Starts false, so uiState reports no eligible devices until init() sets it. A failed request
     * or an empty attachable list keeps it false.
     */
    private val hasEligibleDevices = MutableStateFlow(false)

    val uiState: StateFlow<PlansUiState> = combine(
        subscriptionRepository.subscriptionsExceptInactivePlus.map { subs ->
            subs.filter {
                // Filtering happens before every later step, so these types never count toward
                // hasTrial, any source group or hasRedundantPlans.
                it.type.type != com.talnonex.blink.db.enums.SubscriptionType.GRANDFATHER
                        && it.type.type != com.talnonex.blink.db.enums.SubscriptionType.LEGACY
            }
        },
        hasEligibleDevices
    ) { subs, hasEligible ->
        val hasTrial = subs.any {
            // A trial plan counts only while it is active.
            it.type.type == com.talnonex.blink.db.enums.SubscriptionType.TRIAL && it.isActive
        }

        // Each call gets one source, so a plan appears only in the group of its own source.
        val apple = filterSource(subs, SubscriptionSource.APPLE)
        val amazon = filterSource(subs, SubscriptionSource.AMAZON)
        val blink = filterSource(subs, SubscriptionSource.BLINK)

        // Until a collector subscribes, stateIn serves the default PlansUiState().
        PlansUiState(
            hasTrial,
            apple,
            amazon,
            blink,
            hasEligible,
            subs.hasRedundantPlans
        )
    }
        .flowOn(ioDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PlansUiState())

    /**
     * The vararg allows several sources to be pooled into one group, though each call here passes
     * a single source.
     */
    private suspend fun filterSource(
        subs: List<SubscriptionEntity>,
        vararg source: SubscriptionSource
    ): SourcePlans {
        val basePlans = subs
            .filter { SubscriptionSource.get(it.source) in source }
            .filter { it.type.type == com.talnonex.blink.db.enums.SubscriptionType.BASIC }

        // Only the first matching plus plan is kept; any others from the same source are ignored.
        val plusSub = subs.firstOrNull {
            it.type.type == com.talnonex.blink.db.enums.SubscriptionType.PLUS
                    && SubscriptionSource.get(it.source) in source
        }

        val plus = plusSub?.let {
            Triple(it.id, it.cycle.state.type == CycleState.PENDING, SubscriptionSource.get(it.source))
        }

        // Basic plans in any cycle state other than active, pending or unattached appear in none
        // of the three lists.
        val active = basePlans
            .filter { it.cycle.state.type == CycleState.ACTIVE }
            .map { Triple(it.id, deviceName(it), SubscriptionSource.get(it.source)) }

        val pending = basePlans
            .filter { it.cycle.state.type == CycleState.PENDING }
            .map { Triple(it.id, deviceName(it), SubscriptionSource.get(it.source)) }

        // Unattached entries carry only the id and source, with no device name.
        val unattached = basePlans
            .filter { it.cycle.state.type == CycleState.UNATTACHED }
            .map { it.id to (SubscriptionSource.get(it.source)) }

        return SourcePlans(plus, active, pending, unattached)
    }

    /**
     * Turns the server target id and target type into a local camera id. A missing camera gives an
     * empty name. Each active or pending basic plan costs one lookup.
     */
    private suspend fun deviceName(sub: SubscriptionEntity): String {
        val localId =
            com.talnonex.blink.db.Camera.convertServerIdWithTargetToLocalId(
                sub.targetId,
                sub.target.asDeviceTarget.toString()
            )
        return (cameraRepository.getCameraByIdSuspend(localId))?.name ?: ""
    }

    fun init() {
        viewModelScope.launch {
            // True only when the request succeeds and the attachable list is non-null and
            // non-empty.
            hasEligibleDevices.value =
                !subscriptionRepository.getDeviceEligibility()
                    .getOrNull()
                    ?.deviceEligibility
                    ?.attachable
                    .isNullOrEmpty()

            // Runs only after the eligibility result is stored, in the same coroutine.
            breadcrumbRepository.clear(Breadcrumb.UNATTACHED_PLANS)
        }
    }
}
