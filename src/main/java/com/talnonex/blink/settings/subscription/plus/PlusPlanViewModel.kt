/*
 * Turns the repository's Plus plan subscription stream into the screen's state flow. Null
 * emissions are dropped, each subscription is mapped to a PlusPlanUiState on the IO dispatcher,
 * and the result is shared in the view model's scope.
 */
package com.talnonex.blink.settings.subscription.plus

import androidx.lifecycle.viewModelScope

import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.common.subscription.SubscriptionSource
import com.talnonex.blink.common.subscription.billing.SubscriptionBillingCycle
import com.talnonex.blink.common.util.shortPaddedDateFormat
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.enums.CycleAction
import com.talnonex.blink.db.enums.CycleState

import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PlusPlanViewModel @Inject constructor(
    subscriptionRepository: SubscriptionRepository,@IoDispatcher 
    ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Collectors see the default PlusPlanUiState until the first non-null subscription arrives.
     * WhileSubscribed stops the upstream once no collector remains and restarts it for the next
     * collector.
     */
    val uiState: StateFlow<PlusPlanUiState> = subscriptionRepository.getPlusPlanFlow().filterNotNull().map { subscription ->
        PlusPlanUiState(
            subscriptionId = subscription.id,
            cycleState = subscription.cycle.state.type as CycleState,
            cycleAction = subscription.cycle.action.type as CycleAction,
            billingCycle = SubscriptionBillingCycle.get(subscription.plan.interval),
            cycleDate = subscription.cycle.cycleAt?.let {
                // A null cycle date becomes an empty string, the same as the state's default.
                it.shortPaddedDateFormat
            } ?: "",
            subscriptionSource = SubscriptionSource.get(subscription.source)
        )
    }.flowOn(ioDispatcher).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = PlusPlanUiState()
    )
}
