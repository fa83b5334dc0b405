/*
 * Builds the screen state for a basic subscription plan. It resolves one subscription entity,
 * looks up that entity's camera, and combines the pair with a device-eligibility flag and the
 * repository's upsell stream into a single BasicPlanUiState. The upstream work runs on the IO
 * dispatcher. The result is shared in viewModelScope while collected, starting from a default
 * BasicPlanUiState. canMovePlan stays false until checkForEligibleDevices runs and the repository
 * reports attachable devices.
 */
package com.talnonex.blink.settings.subscription.basic

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.common.subscription.SubscriptionSource
import com.talnonex.blink.common.subscription.billing.SubscriptionBillingCycle
import com.talnonex.blink.common.subscription.asDeviceTarget
import com.talnonex.blink.common.util.shortPaddedDateFormat
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BasicPlanViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    cameraRepository: CameraRepository,
    private val featureResolver: FeatureResolver,@IoDispatcher 
    ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * A zero argument is treated as no id, so it becomes null and selects the attached-plan
     * fallback in entityFlow.
     */
    val subscriptionId = BasicPlanFragmentArgs.fromSavedStateHandle(savedStateHandle)
        .subscriptionId.takeIf { it != 0L }

    /**
     * Starts false and is written only by checkForEligibleDevices, so canMovePlan is false until
     * that call completes.
     */
    private val hasEligibleDevices = MutableStateFlow(false)

    // Without a subscription id, fall back to the first attached basic plan
    private val entityFlow = (subscriptionId?.let {
        // Null emissions for this id are dropped rather than mapped, so uiState keeps its last
        // value while the subscription is absent.
        subscriptionRepository.get(it).filterNotNull()
    } ?: subscriptionRepository.getAttachedBasicPlansFlow()
        .filter { it.isNotEmpty() }
        .map { it.first() })
        .map { entity ->
            val camera = cameraRepository.getCameraByIdSuspend(
                Camera.convertServerIdWithTargetToLocalId(
                    entity.targetId,
                    entity.target.asDeviceTarget.toString()
                )
            )
            // The camera can be null when no local id matches; uiState then shows deviceId 0 and
            // an empty device name.
            entity to camera
        }

    /**
     * Emits only after entityFlow and upsellStateStream have each produced a value. For example, a
     * BLINK-sourced plan with eligible devices gets canMovePlan false while the flag is off.
     */
    val uiState: StateFlow<BasicPlanUiState> = combine(
        entityFlow.combine(hasEligibleDevices) { s, h -> Pair(s, h) },
        subscriptionRepository.upsellStateStream,
        transform = { (first, second), upsellState ->
            val (entity, camera) = first

            val subscriptionSource = SubscriptionSource.get(entity.source)

            // Blink-sourced plans are only manageable when the feature flag is on
            val canManage = if (subscriptionSource == SubscriptionSource.BLINK)
                featureResolver(Feature.BLINK_COM_BASIC) && second
            else second

            BasicPlanUiState(
                subscriptionId = entity.id,
                deviceId = camera?.id ?: 0L,
                deviceName = camera?.name ?: "",
                cycleState = entity.cycle.state.type,
                cycleAction = entity.cycle.action.type,
                billingCycle = SubscriptionBillingCycle.get(entity.plan.interval),
                cycleDate = entity.cycle.cycleAt?.shortPaddedDateFormat ?: "",
                canMovePlan = canManage,
                subscriptionSource = subscriptionSource,
                upsellState = upsellState
            )
        }
    ).flowOn(ioDispatcher).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = BasicPlanUiState()
    )

    fun checkForEligibleDevices() {
        viewModelScope.launch {
            // Each call launches its own coroutine, and every completion overwrites the flag with
            // that call's result.
            hasEligibleDevices.value = subscriptionRepository.hasAttachableDevices()
        }
    }
}
