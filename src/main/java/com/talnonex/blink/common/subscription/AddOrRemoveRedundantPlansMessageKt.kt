/*
 * Decides whether the redundant-plans grace period has elapsed since the banner was last seen,
 * treating null as elapsed.
 */
package com.talnonex.blink.common.subscription

import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

internal const val REDUNDANT_PLANS_DISMISS_GRACE_PERIOD = 14L

internal fun didPassGracePeriod(lastSeenEpoch: Long?): Boolean {
    return lastSeenEpoch?.let { lastSeen ->
        val lastSeenDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(lastSeen), ZoneId.systemDefault())
        val today = LocalDateTime.now()
        val daysSinceDismissal = Duration.between(lastSeenDate, today).toDays()
        // Whole days are truncated and must exceed 14: 14 days 23 hours gives 14 and stays inside,
        // while 15 days passes.
        val didPassGracePeriod = daysSinceDismissal > REDUNDANT_PLANS_DISMISS_GRACE_PERIOD
        didPassGracePeriod
    } ?: true
}
