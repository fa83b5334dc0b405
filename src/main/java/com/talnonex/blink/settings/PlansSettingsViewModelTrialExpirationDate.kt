/*
 * Turns a subscription into displayable trial end text, yielding null if subscription, cycle,
 * trial or end date is missing.
 */
package com.talnonex.blink.settings

import com.talnonex.blink.db.Subscription
import com.talnonex.blink.utils.BlinkDateUtil
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.ChronoUnit

// Formats the trial end date only when it is at most 30 days away.
internal object PlansSettingsViewModelTrialExpirationDate: Function1<Subscription?, String?> {
    override fun invoke(subscription: Subscription?): String? =
        subscription?.cycle?.trial?.endsAt
            ?.let { expirationDate ->
                if (OffsetDateTime.now().until(expirationDate, ChronoUnit.DAYS) <= 30L) {
                    expirationDate
                } else {
                    null
                }
            }
            ?.let { BlinkDateUtil.formatTrialExpirationDate(it) }
}
