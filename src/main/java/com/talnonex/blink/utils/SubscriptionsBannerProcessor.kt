/*
 * Turns trial and subscription state into at most one banner row in the message table, and caches
 * trial keys in a key-value store. refreshBanner rebuilds the banner from the stored end time,
 * while processNewBanner first stores or clears the end date and type sent in a
 * SubscriptionBanner. Both run inside a Room transaction: they delete the countdown and
 * VIDEOS_NOT_RECORDING rows, then call processBannerWithEndDateTime. That function turns the end
 * time into a day count with daysBetween and picks the text and priority with messageInfo. It
 * skips the insert when a seen flag for that priority and trial is set, unless the subscription
 * was lost.
 */
package com.talnonex.blink.utils

import android.content.res.Resources
import androidx.room.withTransaction
import com.talnonex.blink.R
import com.talnonex.blink.common.subscription.CoverageLoss
import com.talnonex.blink.common.subscription.SubscriptionBanner
import com.talnonex.blink.common.subscription.SubscriptionBannerType
import com.talnonex.blink.common.subscription.SubscriptionRepository
import com.talnonex.blink.db.AppDatabase
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.Message
import com.talnonex.blink.db.MessageDao
import kotlinx.coroutines.flow.firstOrNull
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit
import kotlin.math.min

object SubscriptionsBannerProcessor {
    /**
     * messageInfo checks these ranges in order: 8..30 days gives the four-weeks priority, 1..7 the
     * last-week one and 0 the last-day one; more than 30 days gives no countdown banner.
     */
    private val LAST_FOUR_WEEKS = 8..30
    private val LAST_WEEK = 1..7
    private const val LAST_DAY = 0L
    /**
     * Used when there is no end date; being negative, it matches no countdown range and triggers
     * the localStorageActive early return.
     */
    private const val DEFAULT_DAYS_REMAINING = -100L
    private const val TRIAL_END_KEY = "trial-end-date"
    private const val TRIAL_TYPE = "trial-type"

    internal suspend fun processBannerWithEndDateTime(
        endDateTime: OffsetDateTime?,
        resources: Resources,
        messageDao: MessageDao,
        kvRepo: KeyValuePairRepository,
        localStorageActive: Boolean,
        coverageLoss: CoverageLoss?,
        trialId: Long
    ) {
        // Example: an end 3 days and 5 hours ahead gives 3, because until counts only whole days.
        val daysRemaining = endDateTime?.let { daysBetween(OffsetDateTime.now(), it) }
            ?: DEFAULT_DAYS_REMAINING
        // Stored before any early return, so TRIAL_DAYS_REMAINING is updated even when no banner
        // is added.
        kvRepo.putLong("TRIAL_DAYS_REMAINING", daysRemaining)
        // With local storage active, an expired or unknown trial adds no banner at all, not even a
        // coverage-loss one.
        if (localStorageActive && daysRemaining < 0) return

        val planName =
            resources.getString(R.string.blink_plus)
        val (message, priority) = messageInfo(planName, daysRemaining, resources, coverageLoss) ?: return

        // The flag key joins the priority value and trial id, so each stage is suppressed once per
        // trial; callers pass 0 when there is no active trial, so all such cases share one key.
        val alreadyDisplayed = kvRepo.getBoolean("SEEN_TRIAL_BANNER_${priority.value}_$trialId") ?: false
        // A LOST_SUBSCRIPTION banner is added again on every run, whatever the flag says.
        if (alreadyDisplayed && coverageLoss != CoverageLoss.LOST_SUBSCRIPTION) {
            return
        }

        val messageItem = Message(
            0,
            priority = priority,
            networkId = 0,
            message = message
        )

        messageDao.addSuspend(messageItem)
    }

    /**
     * SUBSCRIPTION_ENDED and TRIAL_ENDED rows are not in this list and survive a refresh.
     */
    internal suspend fun deleteOldBanners(messageDao: MessageDao) {
        messageDao.deleteAllSuspend(Message.Priority.TRIAL_LAST_FOUR_WEEKS)
        messageDao.deleteAllSuspend(Message.Priority.TRIAL_LAST_WEEK)
        messageDao.deleteAllSuspend(Message.Priority.TRIAL_LAST_DAY)
        messageDao.deleteAllSuspend(Message.Priority.VIDEOS_NOT_RECORDING)
    }

    suspend fun refreshBanner(
        resources: Resources,
        roomDb: AppDatabase,
        messageDao: MessageDao,
        kvRepo: KeyValuePairRepository,
        subscriptionRepository: SubscriptionRepository,
        localStorageActive: Boolean
    ) {
        // Deleting and re-adding inside one transaction makes the swap atomic, and an exception
        // rolls back the deletions.
        roomDb.withTransaction {
            deleteOldBanners(messageDao)

            // With no stored end date, the refresh only deletes.
            val endDate = kvRepo.getLongSuspend(TRIAL_END_KEY) ?: return@withTransaction

            val endDateTime = OffsetDateTime.ofInstant(
                Instant.ofEpochSecond(endDate),
                ZoneOffset.UTC
            )

            // Takes the first emitted value; a flow that completes without emitting falls back to
            // NONE.
            val coverageLoss = subscriptionRepository.coverageLossStream.firstOrNull()
                ?: CoverageLoss.NONE

            val activeTrial = subscriptionRepository.activeTrialStream().firstOrNull()
            processBannerWithEndDateTime(
                endDateTime,
                resources,
                messageDao,
                kvRepo,
                localStorageActive,
                coverageLoss,
                activeTrial?.id ?: 0
            )
        }
    }

    suspend fun processNewBanner(
        banner: SubscriptionBanner,
        resources: Resources,
        roomDb: AppDatabase,
        messageDao: MessageDao,
        kvRepo: KeyValuePairRepository,
        subscriptionRepository: SubscriptionRepository,
        localStorageActive: Boolean
    ) {
        roomDb.withTransaction {
            deleteOldBanners(messageDao)

            val subscriptionBannerType = SubscriptionBannerType.get(banner.type)

            val coverageLoss = subscriptionRepository.coverageLossStream.firstOrNull()
                ?: CoverageLoss.NONE

            // A NONE type or a missing endsAt clears both stored keys and carries on only for a
            // lost subscription or trial, with endDateTime null, which makes the day count -100.
            if (!(subscriptionBannerType != SubscriptionBannerType.NONE && banner.endsAt != null)) {
                kvRepo.removeKeySuspend(TRIAL_END_KEY)
                kvRepo.removeKeySuspend(TRIAL_TYPE)

                if (!(coverageLoss == CoverageLoss.LOST_SUBSCRIPTION || coverageLoss == CoverageLoss.LOST_TRIAL))
                    return@withTransaction
            }

            val activeTrial = subscriptionRepository.activeTrialStream().firstOrNull()

            // endsAt is parsed as an offset date-time and saved as epoch seconds, so refreshBanner
            // can rebuild it in UTC; a parse failure throws and rolls back the transaction.
            val endDateTime = banner.endsAt
                ?.let { OffsetDateTime.parse(it) }
                ?.also { kvRepo.putLongSuspend(TRIAL_END_KEY, it.toEpochSecond()) }

            kvRepo.putStringSuspend(TRIAL_TYPE, banner.type.toString())

            processBannerWithEndDateTime(
                endDateTime,
                resources,
                messageDao,
                kvRepo,
                localStorageActive,
                coverageLoss,
                activeTrial?.id ?: 0
            )
        }
    }

    private fun messageInfo(
        planName: String,
        daysRemaining: Long,
        res: Resources,
        coverageLoss: CoverageLoss?
    ): Pair<String, Message.Priority>? {
        // A null coverageLoss also enters this branch and reaches else, giving no banner; only
        // NONE falls through to the countdown.
        if (coverageLoss != CoverageLoss.NONE) {
            return when (coverageLoss) {
                CoverageLoss.LOST_SUBSCRIPTION ->
                    res.getString(R.string.subscription_expired_title) to Message.Priority.SUBSCRIPTION_ENDED

                CoverageLoss.LOST_TRIAL ->
                    res.getString(R.string.trial_expired_title) to Message.Priority.TRIAL_ENDED

                else -> null
            }
        }

        return when {
            daysRemaining in LAST_FOUR_WEEKS -> {
                // Example: 12 days calls getQuantityString with quantity 12, formatting planName
                // and 12.
                val dayCount = daysRemaining.toInt()
                val quantityStr = res.getQuantityString(
                    R.plurals.trial_days_left, dayCount, planName, dayCount
                )
                quantityStr to Message.Priority.TRIAL_LAST_FOUR_WEEKS
            }
            daysRemaining in LAST_WEEK -> {
                val dayCount = daysRemaining.toInt()
                val quantityStr = res.getQuantityString(
                    R.plurals.trial_days_left, dayCount, planName, dayCount
                )
                quantityStr to Message.Priority.TRIAL_LAST_WEEK
            }
            // Zero means less than a full day is left, because until drops partial days.
            daysRemaining == LAST_DAY -> {
                res.getString(R.string.plan_trial_last_day, planName) to Message.Priority.TRIAL_LAST_DAY
            }
            else -> null
        }
    }

    fun daysBetween(start: OffsetDateTime, end: OffsetDateTime): Long {
        // Example: an end 5 hours before start gives an until of 0, and min turns it into -1, so
        // an expired trial never matches LAST_DAY.
        if (end.isBefore(start)) {
            // when trial expires 'end' will be < 'start' causing it to round up, glossing over the expire day
            // in the results
            return min(start.until(end, ChronoUnit.DAYS), -1L)
        }
        return start.until(end, ChronoUnit.DAYS)
    }
}
