/*
 * Builds the benefits screen state by combining the upsell-state stream with the maximum cloud
 * storage duration. Each emitted state also carries a message priority read from navigation
 * arguments.
 */
package com.talnonex.blink.settings.subscription.plus

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.EntitlementRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

class PlusPlanBenefitsViewModel @Inject constructor(
    entitlementRepository: EntitlementRepository,
    subscriptionRepository: SubscriptionRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * This value is read once, at construction, from the saved navigation arguments and stays
     * fixed for the ViewModel's lifetime.
     */
    private val messagePriority: Long =
        PlusPlanBenefitsUpsellFragmentArgs.fromSavedStateHandle(savedStateHandle).messagePriority

    /**
     * getCloudStorageMaximumDuration runs once, when the ViewModel is built, and flowOf wraps the
     * result as a single value. Every later upsell emission is paired with that same stored
     * duration. WhileSubscribed() with no timeout stops collecting upstream as soon as the last
     * collector leaves. Until the first combined value arrives, collectors see the default state.
     */
    val uiState: StateFlow<PlusPlanBenefitsUiState> =
        combine(
            subscriptionRepository.upsellStateStream,
            flowOf(entitlementRepository.getCloudStorageMaximumDuration())
        ) { upsellState, storage ->
            PlusPlanBenefitsUiState(
                cloudStorageDuration = storage,
                upsellState = upsellState,
                messagePriority = messagePriority,
            )
        }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = PlusPlanBenefitsUiState()
            )
}
