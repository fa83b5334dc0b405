/*
 * Picks the one popup the home screen shows next. determineHomescreenPopups runs one check per
 * popup kind in parallel and loads the results into a priority queue. syncHomescreenPopups, under
 * a mutex, then moves the entry with the lowest priority value into a StateFlow as a
 * ConsumablePopup, so the UI takes it once. popupDisplayed blocks further handoffs until
 * onHomescreenAvailableForPopup clears it. allPopupsDetermined decides between rebuilding the
 * queue and handing out from it, and a forced sync on an empty queue clears it to start a rebuild.
 */
package com.talnonex.blink.apphome.ui.popup

import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.AccessInvitation
import com.talnonex.blink.common.account.AccessRepository
import com.talnonex.blink.common.account.client.option.ClientOption
import com.talnonex.blink.common.account.client.option.ClientOptionRepository
import com.talnonex.blink.common.config.Config
import com.talnonex.blink.common.config.ConfigOverrideResolver
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.common.subscription.trial.HomeScreenTrialPopupType
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.Camera
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.SyncModuleTableRepository
import com.talnonex.blink.db.accessories.AccessoryRepository
import com.talnonex.blink.db.accessories.NewAccessory
import com.talnonex.blink.home.popup.BrazePopup
import com.talnonex.blink.home.popup.BrazePopupRepository
import com.talnonex.blink.inject.IoDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Collections
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * addTrialPopups and the two collectors receive this view model itself. Only
 * markEnableNotificationsPromptAsSeen uses ioDispatcher; the other launches use Dispatchers.IO or
 * the scope's default dispatcher.
 */
@HiltViewModel
class HomescreenPopupViewModel @Inject constructor(
    internal val accessoryRepository: AccessoryRepository,
    val keyValuePairRepository: KeyValuePairRepository,
    val networkRepository: NetworkRepository,
    val cameraRepository: CameraRepository,
    val featureResolver: FeatureResolver,
    val configOverrideResolver: ConfigOverrideResolver,
    internal val subscriptionsRepository: SubscriptionRepository,
    internal val syncModuleTableRepository: SyncModuleTableRepository,
    internal val brazePopupRepository: BrazePopupRepository,
    internal val clientOptionRepository: ClientOptionRepository,
    internal val accessRepository: AccessRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {
    /**
     * Popups are ordered only by priority, so two popups of the same kind compare as equal.
     */
    sealed class HomescreenPopup(val priority: Int): Comparable<HomescreenPopup> {
        companion object {
            const val ENABLE_NOTIFICATIONS_PRIORITY = 0
            const val TRIAL_PRIORITY = 1
            const val ACCESSORY_STATE_PRIORITY = 2
            const val MIGRATE_LOTUS_TO_SM_PRIORITY = 3
            const val SHARED_ACCESS_POPUP_PRIORITY = 4
            const val ACCESS_INVITE_PRIORITY = 5
            const val APP_RATING_PROMPT_PRIORITY = 6
            const val ADDITIONAL_TRIAL_PRIORITY = 7
            const val TOOLTIPS_PRIORITY = 8
            const val BRAZE_PRIORITY = 9
            const val NONE_PRIORITY = 10

            /**
             * This is only the queue's starting capacity of 10. PriorityBlockingQueue grows past
             * it, so several Braze entries still fit.
             */
            const val TOTAL_POPUPS = NONE_PRIORITY
        }

        class EnableNotificationsPrompt: HomescreenPopup(ENABLE_NOTIFICATIONS_PRIORITY)
        class Trial(
            val homescreenTrialPopupState: HomeScreenTrialPopupType
        ): HomescreenPopup(TRIAL_PRIORITY)
        class AccessoryAdded(val newAccessory: NewAccessory) : HomescreenPopup(ACCESSORY_STATE_PRIORITY)
        class MigrateLotusToSm(val serverLotusId: Long): HomescreenPopup(MIGRATE_LOTUS_TO_SM_PRIORITY)
        class SharedAccessPopup: HomescreenPopup(SHARED_ACCESS_POPUP_PRIORITY)
        class AccessInvitePriority(
            val accessInvitation: AccessInvitation,
            val formattedDate: String
        ): HomescreenPopup(ACCESS_INVITE_PRIORITY)
        class AppRatingPrompt: HomescreenPopup(APP_RATING_PROMPT_PRIORITY)
        class AdditionalTrial : HomescreenPopup(ADDITIONAL_TRIAL_PRIORITY)

        class Tooltips : HomescreenPopup(TOOLTIPS_PRIORITY)

        class BrazePriority(val brazePopup: BrazePopup): HomescreenPopup(BRAZE_PRIORITY)

        /**
         * None carries the largest value, 10, so any real popup outranks it in the handoff
         * comparison.
         */
        object None: HomescreenPopup(NONE_PRIORITY)

        /**
         * Plain subtraction: Trial (1) against Tooltips (8) gives -7, so Trial sorts first. All
         * values are 0 to 10, so the difference cannot overflow.
         */
        override fun compareTo(other: HomescreenPopup): Int = priority - other.priority
    }

    // Lower priority values are dequeued first.
    private var homescreenPopupQueue = PriorityBlockingQueue<HomescreenPopup>(HomescreenPopup.TOTAL_POPUPS)

    /**
     * Wraps the popup published to the UI so it is shown once. syncHomescreenPopups also reads
     * isConsumed to tell whether the current popup has been taken.
     */
    class ConsumablePopup(val popup: HomescreenPopup) {
        val isConsumed = AtomicBoolean(false)

        // Returns the popup on the first call and null on every later call.
        fun consume(): HomescreenPopup? {
            return if (!isConsumed.get()) {
                isConsumed.set(true)
                popup
            } else {
                null
            }
        }
    }

    /**
     * Starts as an unconsumed None, so the first queued popup replaces it through the priority
     * check rather than the consumed check.
     */
    private val _currentHomescreenPopup = MutableStateFlow(
        ConsumablePopup(HomescreenPopup.None)
    )
    val currentHomescreenPopup: StateFlow<ConsumablePopup> = _currentHomescreenPopup

    /**
     * Serialises handoff, queue rebuilding and writes to brazePopups. It is not reentrant, which
     * is why code holding it calls back into the sync only through a new coroutine.
     */
    private val mutex = Mutex()
    /**
     * False means the next sync rebuilds the queue instead of handing out from it.
     */
    private var allPopupsDetermined = false
    internal var brazePopups: List<BrazePopup>? = null
    /**
     * Set when a popup is handed to the UI; while true, syncs return without doing anything.
     */
    private var popupDisplayed = false

    /**
     * Returns true unconditionally, so the enabled check in syncHomescreenPopups never exits
     * early.
     */
    private suspend fun popupsEnabled(): Boolean {
        val config = Config.HomeScreenPopupsEnabled
        return true
    }

    /**
     * The Braze listener starts at construction, so popups that arrive before the first sync are
     * already stored.
     */
    init {
        makeBrazePopupFlowListener()
    }

    /**
     * Clearing popupDisplayed before syncing lets the next queued popup be handed out.
     */
    fun onHomescreenAvailableForPopup() {
        popupDisplayed = false
        syncHomescreenPopups()
    }

    /**
     * With forceSync, an empty queue triggers a full rebuild. A non-empty queue is simply handed
     * out from as usual.
     */
    internal fun syncHomescreenPopups(forceSync: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            if (!popupsEnabled()) return@launch

            mutex.withLock {
                if (popupDisplayed) return@launch

                if (forceSync && homescreenPopupQueue.isEmpty()) {
                    allPopupsDetermined = false
                }

                // Once determined, the queue is only drained and never refilled until a forced
                // sync finds it empty.
                if (allPopupsDetermined) {
                    val nextPopup: HomescreenPopup? =
                        if (homescreenPopupQueue.isNotEmpty()) {
                            homescreenPopupQueue.peek()
                        } else {
                            null
                        }

                    // Replace the current popup when it was consumed or when the head outranks it.
                    // Example: current Tooltips (8) unconsumed, head Trial (1): 1 < 8, so Trial
                    // replaces it. The reverse case waits for consumption.
                    if (nextPopup != null &&
                        (_currentHomescreenPopup.value.isConsumed.get() ||
                                nextPopup.priority < _currentHomescreenPopup.value.popup.priority)
                    ) {
                        // The queue changes only while the mutex is held, so poll returns the same
                        // head that peek saw.
                        homescreenPopupQueue.poll()?.let { popup ->
                            popupDisplayed = true
                            _currentHomescreenPopup.value = ConsumablePopup(popup)
                        }
                    }
                } else {
                    // Runs with the mutex still held, so no handoff or Braze update can run
                    // alongside the rebuild.
                    determineHomescreenPopups()
                }
            }
        }
    }

    /**
     * Cheap pre-check: a forced sync is requested only if at least one condition that could queue
     * a popup is present. A missing client option counts as 0 days.
     */
    fun determineForcedHomescreenPopupSync() {
        viewModelScope.launch {
            val newAccessoryAdded: Boolean =
                accessoryRepository.newAccessories().isNotEmpty()
            val shouldMigrateLotusToSmartModule: Boolean =
                keyValuePairRepository
                    .getLongSuspend("LOTUS_NEEDS_LFR_MIGRATION") != null
            val shouldPrompt =
                keyValuePairRepository.getBooleanSuspend("SHOW_APP_RATING_PROMPT")
                    ?: false
            val showAdditionalTrial =
                (clientOptionRepository.get(ClientOption.AdditionalTrialDays).firstOrNull() ?: 0) != 0

            val additionalTrialAccepted =
                keyValuePairRepository.getBooleanSuspend("ADDITIONAL_TRIAL_ACCEPTED")
                    ?: false

            if (newAccessoryAdded || shouldMigrateLotusToSmartModule || shouldPrompt || showAdditionalTrial || additionalTrialAccepted) {
                syncHomescreenPopups(true)
            }
        }
    }

    /**
     * coroutineScope does not return until every check coroutine has finished, so the queue is
     * filled in one step.
     */
    private suspend fun determineHomescreenPopups() {
        coroutineScope {
            // The checks may run on different threads at once, so they add to a synchronized list,
            // which is copied into the queue afterwards.
            val tmpPopupQueue: MutableList<HomescreenPopup> = Collections.synchronizedList(mutableListOf())
            // Each job decides independently whether its popup should be queued.
            listOf(
                launch {
                    val seenPrompt =
                        keyValuePairRepository.getBooleanSuspend("SEEN_ENABLE_NOTIFICATIONS_PROMPT") ?: false
                    if (!seenPrompt) {
                        tmpPopupQueue.add(HomescreenPopup.EnableNotificationsPrompt())
                    }
                },
                launch {
                    addTrialPopups(this@HomescreenPopupViewModel, tmpPopupQueue)
                },
                launch {
                    // Only the first new accessory gets a popup on each rebuild.
                    accessoryRepository.newAccessories().firstOrNull()?.let { newAccessory ->
                        tmpPopupQueue.add(HomescreenPopup.AccessoryAdded(newAccessory))
                    }
                },
                launch {
                    val lotusLfrId = keyValuePairRepository.getLongSuspend("LOTUS_NEEDS_LFR_MIGRATION")
                    // Queued only when a stored id exists and that camera is still found.
                    if (lotusLfrId != null && lotusForMigration() != null) {
                        tmpPopupQueue.add(HomescreenPopup.MigrateLotusToSm(lotusLfrId))
                    }
                },
                launch {
                    SharedAccessPopupCollector(this@HomescreenPopupViewModel, tmpPopupQueue).collect()
                },
                launch {
                    AccessInvitePopupCollector(this@HomescreenPopupViewModel, tmpPopupQueue).collect()
                },
                launch {
                    if (keyValuePairRepository.getBooleanSuspend("SHOW_APP_RATING_PROMPT") == true) {
                        tmpPopupQueue.add(HomescreenPopup.AppRatingPrompt())
                    }
                },
                launch {
                    val additionalTrialDays =
                        clientOptionRepository.get(ClientOption.AdditionalTrialDays).firstOrNull() ?: 0
                    if (additionalTrialDays != 0) {
                        tmpPopupQueue.add(HomescreenPopup.AdditionalTrial())
                    }
                },
                launch {
                    if (keyValuePairRepository.getBooleanSuspend("SEEN_TOOLTIPS") != true) {
                        tmpPopupQueue.add(HomescreenPopup.Tooltips())
                    }
                },
                launch {
                    // Reading here is safe from the listener's write because the caller holds the
                    // mutex.
                    brazePopups?.forEach { brazePopup ->
                        tmpPopupQueue.add(HomescreenPopup.BrazePriority(brazePopup))
                    }
                }
            ).joinAll()
            // addAll sorts the collected popups by priority, whatever order the checks finished
            // in.
            homescreenPopupQueue.addAll(tmpPopupQueue)
            // Clearing the list keeps the same Braze popups from being queued again on the next
            // rebuild.
            brazePopups = null
            allPopupsDetermined = true
            keyValuePairRepository.putBoolean("STARTUP_POPUPS_DETERMINED", true)
            // This launches a new sync that waits for the mutex held here. Once it runs,
            // allPopupsDetermined is true, so it hands out the head popup.
            onHomescreenAvailableForPopup()
        }
    }

    /**
     * After the flag is stored, a resync lets the next popup in the queue show.
     */
    fun markEnableNotificationsPromptAsSeen() {
        viewModelScope.launch(ioDispatcher) {
            keyValuePairRepository.putBooleanSuspend(
                "SEEN_ENABLE_NOTIFICATIONS_PROMPT",
                true, true, true
            )
            onHomescreenAvailableForPopup()
        }
    }

    /**
     * Returns the camera whose id is stored under the migration key, or null when no id is stored.
     */
    internal suspend fun lotusForMigration(): Camera? {
        val lotusLfrId =
            keyValuePairRepository.getLongSuspend("LOTUS_NEEDS_LFR_MIGRATION")
        return if (lotusLfrId != null) {
            cameraRepository.getCameraById(lotusLfrId.toLong())
        } else {
            null
        }
    }

    /**
     * collectLatest cancels the previous block when a newer list arrives. Each list is stored
     * under the mutex and then forces a sync; that sync rebuilds only if the queue is empty,
     * otherwise the list waits for the next rebuild.
     */
    private fun makeBrazePopupFlowListener() {
        viewModelScope.launch(Dispatchers.IO) {
            brazePopupRepository.brazePopupFlow.let { brazePopupFlow ->
                brazePopupFlow.collectLatest { popups ->
                    mutex.withLock { brazePopups = popups }
                    syncHomescreenPopups(true)
                }
            }
        }
    }
}
