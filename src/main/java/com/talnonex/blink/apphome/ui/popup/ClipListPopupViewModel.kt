/*
 * Decides which popups appear over the clip list and posts them one at a time through
 * currentClipListPopup. The first sync finds allPopupsDetermined false, so determineClipListPopups
 * runs the coverage, Moments tutorial and Moments feedback checks in parallel, fills a priority
 * queue, then re-enters the sync, which polls the popup with the smallest priority number.
 * popupDisplayed holds back further popups until onClipListAvailableForPopup is called again, and
 * the checks only rerun when determineForcedClipListPopupSync forces a sync on an empty queue. The
 * queue and flags change under mutex on ioDispatcher.
 */
package com.talnonex.blink.apphome.ui.popup

import androidx.datastore.preferences.core.emptyPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import com.talnonex.blink.common.account.client.option.ClientOption
import com.talnonex.blink.common.account.client.option.ClientOptionRepository
import com.talnonex.blink.common.config.Config
import com.talnonex.blink.common.config.ConfigOverrideResolver
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.subscription.CoverageChange
import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.common.subscription.upsell.UpsellState
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.inject.IoDispatcher
import java.io.IOException
import java.util.Collections
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ClipListPopupViewModel @Inject constructor(
    private val configOverrideResolver: ConfigOverrideResolver,
    private val featureResolver: FeatureResolver,
    private val keyValuePairRepository: KeyValuePairRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val clientOptionRepository: ClientOptionRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * Set when a popup is posted; syncs post nothing more until onClipListAvailableForPopup clears
     * it.
     */
    private var popupDisplayed: Boolean = false
    /**
     * Cleared only by a forced sync that finds the queue empty.
     */
    private var allPopupsDetermined: Boolean = false
    private var _currentClipListPopup: SingleLiveEvent<ClipListPopup> = SingleLiveEvent()
    val currentClipListPopup: LiveData<ClipListPopup> = _currentClipListPopup
    /**
     * poll returns the smallest priority number first; TOTAL_POPUPS is only the initial capacity.
     */
    private var clipListPopupQueue: PriorityBlockingQueue<ClipListPopup> =
        PriorityBlockingQueue(ClipListPopup.TOTAL_POPUPS)
    /**
     * Not reentrant, so determineClipListPopups, which runs while holding it, reaches the next
     * sync through a new launch rather than locking again.
     */
    private val mutex = Mutex()

    // Clip list popups are always enabled
    private suspend fun popupsEnabled(): Boolean {
        val config: Config<Boolean> = Config.ClipListPopupsEnabled
        return true
    }

    /**
     * Each call posts at most one popup, the next one in the queue.
     */
    fun onClipListAvailableForPopup() {
        popupDisplayed = false
        syncClipListPopups()
    }

    private fun syncClipListPopups(forceSync: Boolean = false) {
        viewModelScope.launch(ioDispatcher) {
            if (!popupsEnabled()) return@launch
            mutex.withLock {
                if (!popupDisplayed) {
                    // A forced sync on an empty queue reruns the checks instead of posting
                    // nothing.
                    if (forceSync && clipListPopupQueue.isEmpty()) {
                        allPopupsDetermined = false
                    }
                    // An empty queue posts nothing and leaves popupDisplayed false.
                    if (allPopupsDetermined) {
                        clipListPopupQueue.poll()?.let {
                            popupDisplayed = true
                            _currentClipListPopup.postValue(it)
                        }
                    } else {
                        determineClipListPopups()
                    }
                }
            }
        }
    }

    fun determineForcedClipListPopupSync() {
        viewModelScope.launch(ioDispatcher) {
            // Reads the ClipListVisited client option from the client preferences data store
            val clientPreferences = clientOptionRepository.clientPreferences
            val clipListVisitedKey = ClientOption.ClipListVisited.toString()
            // An IOException becomes empty preferences, so the key is absent, the chain emits null
            // and clipListVisited is false; other exceptions propagate.
            val clipListVisited = ForcedSyncBooleanFlow(
                ForcedSyncPreferenceFlow(
                    clientPreferences.dataStore.data.catch { exception ->
                        if (exception is IOException) emit(emptyPreferences()) else throw exception
                    },
                    clipListVisitedKey
                )
            ).firstOrNull() == true
            val plusPlanBenefitsAvailable =
                subscriptionRepository.hasPlusPlanBenefits().firstOrNull() ?: false
            val coverageChanged =
                subscriptionRepository.coverageChangeStream.firstOrNull() != CoverageChange.NO_CHANGE
            val seenMomentsTutorial =
                keyValuePairRepository.getBooleanSuspend("SEEN_MOMENTS_TUTORIAL") == true
            // Forces a resync for the same three conditions as evaluateMomentsTutorial, or for any
            // first coverage change other than NO_CHANGE; only first emissions are read.
            if ((clipListVisited && plusPlanBenefitsAvailable && !seenMomentsTutorial) || coverageChanged) {
                syncClipListPopups(true)
            }
        }
    }

    /**
     * popups is synchronized because the three children may add at the same time on ioDispatcher;
     * insertion order does not matter since the queue reorders. coroutineScope returns only after
     * all children finish. The trailing onClipListAvailableForPopup launches a sync that waits for
     * the mutex still held by the caller, then polls.
     */
    private suspend fun determineClipListPopups() = coroutineScope {
        val popups = Collections.synchronizedList(mutableListOf<ClipListPopup>())
        listOf(
            launch {
                // An empty stream skips the popup, like NO_CHANGE.
                val coverageChange =
                    subscriptionRepository.coverageChangeStream.firstOrNull() ?: return@launch
                if (coverageChange == CoverageChange.NO_CHANGE) {
                    return@launch
                } else {
                    val upsellState =
                        subscriptionRepository.upsellStateStream.firstOrNull() ?: UpsellState.NONE
                    popups.add(ClipListPopup.CoverageChanged(coverageChange, upsellState))
                }
            }, launch {
                if (evaluateMomentsTutorial()) {
                    popups.add(ClipListPopup.MomentsOnboarding())
                    // Priorities 1 and 2 make onboarding show before the tooltip.
                    popups.add(ClipListPopup.MomentsTooltip())
                }
            }, launch {
                // Holds elapsed milliseconds; a missing MOMENTS_ENABLED_TIME counts as 0, so
                // elapsed equals the current epoch time and clears the threshold.
                val momentsEnabledTimestamp =
                    System.currentTimeMillis() - (keyValuePairRepository.getLongSuspend(
                        "MOMENTS_ENABLED_TIME"
                    ) ?: 0L)
                // Feedback needs Plus benefits, the tutorial already seen and feedback not yet
                // seen.
                if (!(subscriptionRepository.hasPlusPlanBenefits()
                        .firstOrNull() ?: false) || keyValuePairRepository.getBooleanSuspend(
                        "SEEN_MOMENTS_TUTORIAL"
                    ) != true || keyValuePairRepository.getBooleanSuspend("SEEN_MOMENTS_FEEDBACK") == true
                ) {
                    return@launch
                } else {
                    val config: Config<Int> = Config.MomentsFeedbackThreshold
                    // toDays truncates: 432,000,000 ms gives 5 and adds the popup, while 3.9 days
                    // gives 3 and does not.
                    if (TimeUnit.MILLISECONDS.toDays(momentsEnabledTimestamp) >= 4) {
                        popups.add(ClipListPopup.MomentsFeedback())
                    }
                }
            }
        ).joinAll()
        clipListPopupQueue.addAll(popups)
        allPopupsDetermined = true
        onClipListAvailableForPopup()
    }

    /**
     * A missing or unreadable ClipListVisited preference or an empty benefits stream makes the
     * result false.
     */
    internal suspend fun evaluateMomentsTutorial(): Boolean {
        // Reads the ClipListVisited client option from the client preferences data store
        val clientPreferences = clientOptionRepository.clientPreferences
        val clipListVisitedKey = ClientOption.ClipListVisited.toString()
        val clipListVisited = MomentsTutorialBooleanFlow(
            MomentsTutorialPreferenceFlow(
                clientPreferences.dataStore.data.catch { exception ->
                    if (exception is IOException) emit(emptyPreferences()) else throw exception
                },
                clipListVisitedKey
            )
        ).firstOrNull() == true
        val plusPlanBenefitsAvailable =
            subscriptionRepository.hasPlusPlanBenefits().firstOrNull() ?: false
        val seenMomentsTutorial =
            keyValuePairRepository.getBooleanSuspend("SEEN_MOMENTS_TUTORIAL") == true
        return clipListVisited && plusPlanBenefitsAvailable && !seenMomentsTutorial
    }

    sealed class ClipListPopup(val priority: Int) : Comparable<ClipListPopup> {
        class CoverageChanged(
            val coverageChange: CoverageChange, val upsellState: UpsellState
        ) : ClipListPopup(COVERAGE_CHANGED_PRIORITY)

        class MomentsOnboarding : ClipListPopup(MOMENTS_ONBOARDING_PRIORITY)

        class MomentsTooltip : ClipListPopup(MOMENTS_TOOLTIP_PRIORITY)

        class MomentsFeedback : ClipListPopup(MOMENTS_FEEDBACK_PRIORITY)

        data object None : ClipListPopup(NONE_PRIORITY)

        /**
         * CoverageChanged (0) against MomentsFeedback (3) gives -3, so CoverageChanged is polled
         * first; the small constants cannot overflow.
         */
        override fun compareTo(other: ClipListPopup): Int {
            return priority - other.priority
        }

        companion object {
            const val COVERAGE_CHANGED_PRIORITY = 0
            const val MOMENTS_ONBOARDING_PRIORITY = 1
            const val MOMENTS_TOOLTIP_PRIORITY = 2
            const val MOMENTS_FEEDBACK_PRIORITY = 3
            const val NONE_PRIORITY = 4
            const val TOTAL_POPUPS = 4
        }
    }
}
