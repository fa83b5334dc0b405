/*
 * Holds a trial's start, end and period, copied field for field from the API trial object by the
 * secondary constructor.
 */
package com.talnonex.blink.db

import org.threeten.bp.OffsetDateTime
import com.talnonex.blink.api.retrofit.SubscriptionTrial as RtSubscriptionTrial

data class SubscriptionTrial(
    val startsAt: OffsetDateTime,
    val endsAt: OffsetDateTime,
    val period: Long,
) {
    constructor(subscriptionTrial: RtSubscriptionTrial) : this(
        subscriptionTrial.startsAt,
        subscriptionTrial.endsAt,
        subscriptionTrial.period,
    )
}
