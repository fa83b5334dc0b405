/*
 * Helpers that map subscription data to display and storage forms. The target mapping sorts
 * subscription targets into device kinds, and the two cycle helpers pick string resources from a
 * cycle state and action. The conversion turns a `Subscription`, whose timestamps arrive as text,
 * into a `SubscriptionEntity` with parsed dates and enum values.
 */
package com.talnonex.blink.common.subscription

import androidx.annotation.StringRes
import com.talnonex.blink.R
import com.talnonex.blink.db.EnumConverters
import com.talnonex.blink.db.enums.CycleAction
import com.talnonex.blink.db.enums.CycleState
import com.talnonex.blink.db.enums.EnumAndString
import com.talnonex.blink.db.enums.SubscriptionTarget
import com.talnonex.blink.models.DeviceTarget
import org.threeten.bp.OffsetDateTime

/**
 * Several targets share one device kind, and any target not listed here, `NONE` included, falls to
 * `OTHER`.
 */
val EnumAndString<SubscriptionTarget>.asDeviceTarget: DeviceTarget
    get() = when(this.type) {
        SubscriptionTarget.CATALINA,
        SubscriptionTarget.SEDONA,
        SubscriptionTarget.SONORAN -> DeviceTarget.CAMERA
        SubscriptionTarget.OWL,
        SubscriptionTarget.SUPERIOR,
        SubscriptionTarget.HAWK,
        SubscriptionTarget.CHICKADEE -> DeviceTarget.OWL
        SubscriptionTarget.LOTUS,
        SubscriptionTarget.TULIP -> DeviceTarget.DOORBELL
        else -> DeviceTarget.OTHER
    }

@StringRes
fun CycleState.dateText(
    action: CycleAction? = null
) = when {
    // `PENDING` is tested first, so a pending cycle shows the start date even when its action is
    // `CANCEL`.
    this == CycleState.PENDING -> R.string.start_date
    action == CycleAction.CANCEL -> R.string.end_date
    else -> R.string.auto_renew_date
}

@StringRes
fun CycleState.statusSubtext(
    action: CycleAction? = null
): Int? = when {
    this == CycleState.PENDING -> R.string.manage_plan_pending_subtitle
    // Only an active cycle with a cancel action gets this subtitle, and every other case returns
    // null.
    this == CycleState.ACTIVE && action == CycleAction.CANCEL -> R.string.youve_canceled_your_subscription_period
    else -> null
}

/**
 * `OffsetDateTime.parse` throws on malformed text, so one bad timestamp fails the whole
 * conversion. A missing target becomes `NONE`, a missing target id becomes 0, and a missing source
 * becomes the `BLINK` source.
 */
val Subscription.asEntity
    get() = SubscriptionEntity(
        id = id,
        createdAt = OffsetDateTime.parse(createdAt),
        updatedAt = OffsetDateTime.parse(updatedAt),
        type = EnumConverters.toSubscriptionType(type),
        target = target?.let { EnumConverters.toSubscriptionTarget(it) } ?: EnumAndString(SubscriptionTarget.NONE, "NONE"),
        targetId = targetId ?: 0,
        isActive = active,
        isAttached = attached,
        source =  source ?: SubscriptionSource.BLINK.source,
        cycle = cycle.run {
            // Names match without regard to case, so "active" resolves to `ACTIVE`. Unknown names
            // become `OTHER`, but the raw text is still kept in `EnumAndString`.
            SubscriptionEntity.SubscriptionCycle(
                state = CycleState.entries.firstOrNull { it.name.equals(state, ignoreCase = true) }
                    .let { EnumAndString(it ?: CycleState.OTHER, state) },
                action = CycleAction.entries.firstOrNull { it.name.equals(cycle.action, ignoreCase = true) }
                    .let { EnumAndString(it ?: CycleAction.OTHER, cycle.action) },
                cycleAt = cycle.cycleAt?.let { OffsetDateTime.parse(it) },
                trial = cycle.trial?.let {
                    // A trial entity is built only when the trial is present, and its dates are
                    // parsed the same throwing way.
                    SubscriptionEntity.SubscriptionTrial(
                        startsAt = OffsetDateTime.parse(it.startsAt),
                        endsAt = OffsetDateTime.parse(it.endsAt),
                        period = it.period
                    )
                }
            )
        },
        plan = plan.run {
            SubscriptionPlan(
                name = plan.name,
                interval = plan.interval
            )
        }
    )

/**
 * Resolves the stored source text through `SubscriptionSource.get` and returns that entry's title
 * resource.
 */
@get:StringRes
val SubscriptionEntity.planStringRes
    get() = SubscriptionSource.get(source).title
