/*
 * Turns the user's active trial into screen state and picks which cancel action to offer. uiState
 * skips null trials and, for each new trial, cancels the previous inner stream and combines the
 * Plus plan flow with the upsell state stream into a PlusPlanTrialUiState. That work runs on the
 * IO dispatcher and is shared in viewModelScope only while collected. alterTrialAction separately
 * reads the eligibility preference once.
 */
package com.talnonex.blink.settings.subscription.plus.trial

import androidx.lifecycle.viewModelScope
import com.talnonex.blink.apphome.ui.account.altertrial.AlterTrialAction
import com.talnonex.blink.common.account.option.AccountOption
import com.talnonex.blink.common.account.option.AccountOptionRepository
import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.common.util.shortPaddedDateFormat
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.enums.CycleState
import com.talnonex.blink.db.enums.SubscriptionType
import com.talnonex.blink.inject.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class PlusPlanTrialViewModel @Inject constructor(
    subscriptionRepository: SubscriptionRepository,
    private val accountOptionRepository: AccountOptionRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Holds PlusPlanTrialUiState() until the first trial arrives, and keeps the last value while
     * no trial is active. WhileSubscribed() with no timeout stops the upstream as soon as the last
     * collector leaves.
     */
    val uiState: StateFlow<PlusPlanTrialUiState> =
        subscriptionRepository
            .activeTrialStream()
            .filterNotNull()
            .transformLatest { activeTrial ->
                val plusPlanFlow = subscriptionRepository.getPlusPlanFlow()
                val upsellFlow = subscriptionRepository.upsellStateStream

                // Combine emits nothing until both flows have emitted once, then re-emits on every
                // change from either. endDate falls back to an empty string when the trial has no
                // end date.
                emitAll(
                    plusPlanFlow.combine(upsellFlow) { plusPlan, upsellState ->
                        val formattedTrialExpirationDate =
                            activeTrial.cycle.trial?.endsAt?.let { date ->
                                date.shortPaddedDateFormat
                            } ?: ""

                        val isExtendedTrial = activeTrial.type.type == SubscriptionType.EXTENDED_TRIAL
                        // A missing plan or any state other than PENDING gives false.
                        val isPending = (plusPlan?.cycle?.state?.type == CycleState.PENDING)

                        PlusPlanTrialUiState(
                            subscriptionId = activeTrial.id,
                            endDate = formattedTrialExpirationDate,
                            isExtended = isExtendedTrial,
                            hasPlusPlan = isPending,
                            upsellState = upsellState
                        )
                    }
                )
            }
            .flowOn(ioDispatcher)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = PlusPlanTrialUiState()
            )

    /**
     * firstOrNull waits for the first stored value, and yields null if the flow completes empty.
     */
    suspend fun alterTrialAction(): AlterTrialAction = withContext(ioDispatcher) {
        // The account option is stored in the account preferences under its string form
        val isSubscriptionEligible = accountOptionRepository
            .accountPreferences
            .get<Boolean>(AccountOption.SubscriptionEligible.toString())
            .firstOrNull()

        // Only an explicit true counts, so a missing preference (null) falls to the not-available
        // action.
        return@withContext if (isSubscriptionEligible == true)
            AlterTrialAction.CANCEL_TRIAL_SUBS_AVAILABLE
        else
            AlterTrialAction.CANCEL_TRIAL_SUBS_NOT_AVAILABLE
    }
}
