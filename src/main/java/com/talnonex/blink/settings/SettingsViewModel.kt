/*
 * Builds the settings screen state and switches the viewed account. Progress, error, plan status,
 * breadcrumb flags, switch-sheet visibility, shared-access flag, access authorizations, account
 * name, owner status and the account-and-privacy permission are grouped and merged into one
 * `uiState` flow. `switchAccount` saves the current account, tier and a switching-back flag,
 * stores the target account and starts a destructive home-screen sync with this object as the
 * `SyncManager` listener. `homeScreenUpdated` then either clears progress or switches back to the
 * saved account and reports an error, so the snapshot must be saved before the sync starts.
 */
package com.talnonex.blink.settings

import androidx.lifecycle.viewModelScope

import com.talnonex.blink.common.account.AccessAuthorization
import com.talnonex.blink.common.account.AccessRepository
import com.talnonex.blink.common.account.AccountRepository
import com.talnonex.blink.common.breadcrumb.BreadcrumbRepository
import com.talnonex.blink.common.flag.Feature
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.network.tier.TierRepository
import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.common.subscription.upsell.UpsellState
import com.talnonex.blink.common.view.Progress
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.AccessPermissionsRepository
import com.talnonex.blink.db.enums.AccessName
import com.talnonex.blink.db.enums.SubscriptionType
import com.talnonex.blink.inject.IoDispatcher
import com.talnonex.blink.settings.subscription.PlanStatus
import com.talnonex.blink.utils.SyncManager
import com.talnonex.blink.video.MediaRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val breadcrumbRepository: BreadcrumbRepository,
    private val subscriptionRepository: SubscriptionRepository,
    accessRepository: AccessRepository,
    accessPermissionsRepository: AccessPermissionsRepository,
    private val tierRepository: TierRepository,
    internal val accountRepository: AccountRepository,
    private val mediaRepository: MediaRepository,
    private val syncManager: SyncManager,
    featureResolver: FeatureResolver,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel(), SyncManager.Companion.HomeScreenUpdateListener {
    /**
     * Snapshot of the current account id, tier and switching-back flag, taken at the start of each
     * switch. It stays null until the first switch and is read by `homeScreenUpdated` to decide
     * whether to roll back.
     */
    private var lastAccountIdAndTierAndIsSwitchingBack: Triple<Long, String?, Boolean>? = null
    private val progress = MutableStateFlow<Progress>(Progress.None)
    private val error = MutableStateFlow<Throwable?>(null)
    /**
     * Grouping progress with error, like the other pairs and triples below, keeps `uiState` at
     * five combined inputs.
     */
    private val progressAndError = progress.combine(error) { progress, error -> Pair(progress, error) }
    private val breadcrumbsStream = combine(
        getAccountLinkingBreadcrumb(),
        getUnattachedPlansBreadcrumb(),
        getPendingInvitationBreadcrumb(),
    ) { a, b, c -> Triple(a, b, c) }
    private val showSwitchAccountSheet = MutableStateFlow(false)
    private val combinedStreams = combine(
        showSwitchAccountSheet,
        featureResolver.get(Feature.SHARED_ACCESS),
        accessRepository.getAccessAuthorizationsStream(),
    ) { showSwitchAccountSheet, isSharedAccessEnabled, accessAuthorizations ->
        Triple(showSwitchAccountSheet, isSharedAccessEnabled, accessAuthorizations)
    }

    /**
     * Emits the friendly name of the first authorization whose sender id parses to the shared
     * account id, or an empty string if none matches. The shared id is read once per emission, so
     * the name only updates when the authorizations emit.
     */
    private val accountNameStream = accessRepository.getAccessAuthorizationsStream()
        .map { accessAuthorizations ->
            // Use the SharedAccountId (senderAccountId)
            val sharedAccountId = accountRepository.sharedAccountIdStream.firstOrNull()
            accessAuthorizations.firstOrNull { it.senderAccountId?.toLongOrNull() == sharedAccountId }?.friendlyName ?: ""
        }
    /**
     * With no shared account the user is treated as owner. Otherwise the user is owner only when
     * the shared id equals their own account id, which is read once per emission.
     */
    private val isOwnerStream = accountRepository.sharedAccountIdStream
        .map { sharedAccountId ->
            if (sharedAccountId == null) {
                true
            } else {
                sharedAccountId == accountRepository.accountIdStream.firstOrNull()
            }
        }
    private val canViewAccountAndPrivacy = accessPermissionsRepository.hasActiveAccess(AccessName.ACCOUNT_AND_PRIVACY)
    private val otherStreams = combine(
        accountNameStream,
        isOwnerStream,
        canViewAccountAndPrivacy,
    ) { accountName, isOwner, canView ->
        Triple(accountName, isOwner, canView)
    }

    /**
     * Nothing is emitted past the initial `SettingsUiState()` until all five inputs have emitted.
     * `flowOn` runs the combining, including the eligibility request in `getPlanStatus`, on the IO
     * dispatcher. `WhileSubscribed` keeps the upstream active only while collected. Arguments are
     * positional, so their order must match the `SettingsUiState` constructor.
     */
    val uiState: StateFlow<SettingsUiState> = combine(
        progressAndError,
        getPlanStatus(),
        breadcrumbsStream,
        combinedStreams,
        otherStreams,
    ) { progressAndError, planStatus, breadcrumbs, combinedStreams, otherStreams ->
        SettingsUiState(
            progressAndError.first,
            progressAndError.second,
            planStatus,
            breadcrumbs.first,
            breadcrumbs.second,
            breadcrumbs.third,
            combinedStreams.first,
            combinedStreams.second,
            combinedStreams.third,
            Pair(otherStreams.first, otherStreams.second),
            otherStreams.third,
        )
    }
        .flowOn(ioDispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = SettingsUiState(),
        )

    /**
     * `GRANDFATHER` and `LEGACY` plans are dropped before counting. Checks run in order: trial
     * renewal wins over everything, then more than one plan gives `MULTIPLE`, then the single-plan
     * cases. With no plans left, the result is `UPSELL` for an AMAZON or BLINK upsell state and
     * otherwise `NONE`.
     */
    private fun getPlanStatus(): Flow<PlanStatus> {
        return combine(
            subscriptionRepository.subscriptionsExceptInactivePlus
                .map { subscriptions -> subscriptions.filter { it.type.type != SubscriptionType.GRANDFATHER && it.type.type != SubscriptionType.LEGACY } },
            subscriptionRepository.trialRenewalEnabledStream,
            subscriptionRepository.upsellStateStream,
        ) { subscriptions, isTrialRenewalEnabled, upsellState ->
            if (isTrialRenewalEnabled) {
                PlanStatus.CANCELLED_EXTENDED_TRIAL
            } else if (subscriptions.size > 1) {
                PlanStatus.MULTIPLE
            } else if (subscriptions.size == 1) {
                if (subscriptions[0].type.type == SubscriptionType.PLUS) {
                    PlanStatus.SINGLE_PLUS
                } else if ((subscriptions[0].type.type == SubscriptionType.TRIAL || subscriptions[0].type.type == SubscriptionType.EXTENDED_TRIAL) && subscriptions[0].isActive) {
                    PlanStatus.SINGLE_TRIAL
                } else if (subscriptions[0].type.type == SubscriptionType.BASIC && subscriptions[0].isAttached) {
                    PlanStatus.SINGLE_ATTACHED_BASIC
                } else if (subscriptions[0].type.type == SubscriptionType.BASIC && subscriptions[0].isAttached.not()) {
                    // Makes a network call on each recomputation that reaches this branch. A
                    // failed or empty eligibility response gives
                    // `SINGLE_UNATTACHED_BASIC_NO_DEVICES`, and two attachable devices give
                    // `SINGLE_UNATTACHED_BASIC`.
                    val response = subscriptionRepository.getDeviceEligibility().getOrNull()
                    val attachables = response?.deviceEligibility?.attachable
                    if (attachables.isNullOrEmpty()) {
                        PlanStatus.SINGLE_UNATTACHED_BASIC_NO_DEVICES
                    } else {
                        PlanStatus.SINGLE_UNATTACHED_BASIC
                    }
                } else {
                    PlanStatus.NONE
                }
            } else if (upsellState == UpsellState.AMAZON || upsellState == UpsellState.BLINK) {
                PlanStatus.UPSELL
            } else if (subscriptions.isEmpty()) {
                PlanStatus.NONE
            } else {
                PlanStatus.NONE
            }
        }
    }

    private fun getAccountLinkingBreadcrumb(): Flow<Boolean> {
        return breadcrumbRepository.getAccountLinkingBreadcrumbFlow()
    }

    private fun getUnattachedPlansBreadcrumb(): Flow<Boolean> {
        return breadcrumbRepository.getUnattachedPlansBreadcrumbFlow()
    }

    private fun getPendingInvitationBreadcrumb(): Flow<Boolean> {
        return breadcrumbRepository.anyPendingInvitationsBreadcrumbFlow
    }

    /**
     * Drives the sheet flag inside `uiState`; also called from `homeScreenUpdated` to close the
     * sheet after a successful switch.
     */
    fun showSwitchAccountSheet(show: Boolean) {
        showSwitchAccountSheet.value = show
    }

    /**
     * A null authorization passes null id and tier, so the private overload falls back to the
     * user's own account id and `getTier()`.
     */
    fun switchAccount(accessAuthorization: AccessAuthorization?) {
        switchAccount(accessAuthorization?.senderAccountId, accessAuthorization?.senderCluster)
    }

    private fun switchAccount(accountId: String?, tier: String?) {
        viewModelScope.launch {
            // Loading stays set until `homeScreenUpdated` reports success or a switching-back
            // failure.
            progress.value = Progress.Loading

            // Determine the current owner's account ID and tier.
            val currentAccountId = accountRepository.accountIdStream.firstOrNull() ?: 0L
            val currentTier = tierRepository.getSharedTier()
            // True when the target id equals the user's own account id. A rollback targets that
            // saved own id, so a failed rollback ends instead of retrying forever.
            val isSwitchingBack = (accountId?.toLongOrNull() == accountRepository.accountIdStream.firstOrNull())
            // Saved before the viewed account changes so a failed sync can restore the previous
            // account and shared tier.
            lastAccountIdAndTierAndIsSwitchingBack = Triple(currentAccountId, currentTier, isSwitchingBack)

            // Determine the account ID and tier values for the account that the user has requested to switch to.
            // This includes the case where they're switching back to the CMA owner's account.
            val accountId = accountId?.toLongOrNull() ?: accountRepository.accountIdStream.firstOrNull() ?: 0L //TODO: if account id is zero, probably should go to login?
            // Without a target tier, the default tier from `getTier()` is used.
            val tier = tier ?: tierRepository.getTier()
            // Registered before the sync request so the result callback reaches this view model.
            syncManager.listener = this@SettingsViewModel

            // Tell the repository about the new account and kick off a request to the home screen end point to
            // load the data.
            runBlocking {
                accountRepository.setDynamicallyViewedAccount(accountId, tier)
            }
            // Its result arrives later through `homeScreenUpdated`.
            syncManager.requestImmediateHomeScreenSyncDestructive()

            // Recompute and update the cached unwatched media count.
            mediaRepository.refreshUnwatchedCount()
        }
    }

    /**
     * On success, or on any result while switching back, the listener is removed and progress
     * cleared. Only a successful switch to another account closes the sheet. A failed switch to
     * another account starts a switch to the saved account id and shared tier, which sets Loading
     * again.
     */
    override fun homeScreenUpdated(success: Boolean) {
        if(success || lastAccountIdAndTierAndIsSwitchingBack?.third == true) {
            //removing the listener since all tasks are done
            syncManager.listener = null
            progress.value = Progress.None
            if (success && lastAccountIdAndTierAndIsSwitchingBack?.third == false) {
                showSwitchAccountSheet(false)
            }
        }
        else {
            // The switch failed; go back to the previous account and report the error.
            switchAccount(lastAccountIdAndTierAndIsSwitchingBack?.first.toString(), lastAccountIdAndTierAndIsSwitchingBack?.second)
            // Set right after the rollback is launched and stays in `uiState` until `dismissError`
            // clears it.
            error.value = Throwable()
        }
    }

    fun dismissError() {
        error.value = null
    }
}
